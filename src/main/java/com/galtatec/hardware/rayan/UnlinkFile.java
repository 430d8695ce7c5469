/*
 * Reads a path message from a buffer: a ricmd byte, a one-byte length and that many path bytes,
 * all kept in instance fields.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;

public class UnlinkFile {
    private byte ricmd;
    private byte len;
    private byte[] path;

    public byte getRicmd() {
        return ricmd;
    }

    public void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public void setData(ByteBuffer byteBuffer) {
        ricmd = byteBuffer.get();
        len = byteBuffer.get();
        // Masking reads the length as 0 to 255; with too few bytes left, ByteBuffer throws
        // BufferUnderflowException.
        path = new byte[getLen() & 0xff];
        byteBuffer.get(path);
        setLen(len);
        setPath(path);
    }

    private void setLen(byte len) {
        this.len = len;
    }

    private void setPath(byte[] path) {
        this.path = path;
    }

    public byte getLen() {
        return len;
    }

    /**
     * Decoded with the platform default charset.
     */
    public String getPath() {
        return new String(path);
    }
}
