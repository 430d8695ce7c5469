/*
 * Reads a file-open request from a ByteBuffer: one byte each for ricmd, mode and path length, then
 * that many path bytes. The path is decoded as UTF-8, and every backslash is turned into a forward
 * slash.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class OpenFile {
    private byte mode;
    private byte pathlen;
    private byte ricmd;
    private String path;

    public OpenFile() {
    }

    public void setRicmd(byte b) {
        ricmd = b;
    }

    public void setData(ByteBuffer buffer) {
        setRicmd(buffer.get());
        setMode(buffer.get());
        setPathLen(buffer.get());
        // The length byte is masked to read unsigned, so 0xFF yields a 255-byte path rather than a
        // negative size.
        byte[] pathByte = new byte[getPthLen() & 0xFF];
        buffer.get(pathByte);
        setPath(pathByte);
    }

    private void setMode(byte mode) {
        this.mode = mode;
    }

    private void setPathLen(byte pathLen) {
        pathlen = pathLen;
    }

    private void setPath(byte[] str) {
        path = (new String(str, StandardCharsets.UTF_8)).replace('\\', '/');
        // replace all \ with /
        Log.d("RGH", "filePath---- : " + path);
    }

    public byte getMode() {
        return mode;
    }

    public byte getPthLen() {
        return pathlen;
    }

    public String getPath() {
        return path;
    }
}
