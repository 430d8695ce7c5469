/*
 * Splits a raw packet laid out as RK (short), LEN (short), LEN data bytes and a CRC (short), and
 * checks it. setData reads the fields in that order through per-instance Util stream helpers. It
 * then computes a CRC over the first LEN + 4 bytes with Packet.crc, and isTruePacket compares that
 * value against the received CRC.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.rayan.Util.Util;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class Header {

    private int RK;
    private int LEN;
    private int RICMD;
    private ConnectionMode connectionMode;
    private byte[] data;
    private int CRC;

    private int rawCRC;
    private LinkedList<Byte> stream = new LinkedList<>();

    /**
     * The packet must hold at least LEN + 6 bytes; for example, LEN = 5 needs 11 bytes.
     */
    public void setData(byte[] packet, ConnectionMode connectionMode) {

        Log.d("analyzee", "Header start : " + System.currentTimeMillis());

        Util.setStream(stream, packet);
        setConnectionMode(connectionMode);
        setRK(Util.getShort(stream));
        setLEN(Util.getShort(stream));
        setData(Util.getBytes(stream, getLEN()));
        setCRC(Util.getShort(stream));
        // This must run after LEN is read. With LEN = 5 it hashes bytes 0 to 8, which covers the
        // key, the length and the data but not the received CRC.
        checkCRC(packet);

        Log.d("analyzee", "Header End : " + System.currentTimeMillis());

    }

    public int getRK() {
        return RK;
    }

    private void setRK(int received_key) {
        this.RK = received_key;
    }

    public int getLEN() {
        return LEN;
    }

    private void setLEN(int packetLength) {
        this.LEN = packetLength;
    }

    public int getRICMD() {
        return RICMD;
    }

    private void setRICMD(short remoteCommand) {
        this.RICMD = remoteCommand;
    }

    public byte[] getData() {
        return data;
    }

    private void setData(byte[] data) {
        this.data = data;
    }

    public int getCRC() {
        return CRC;
    }

    private void setCRC(int CRC) {
        this.CRC = CRC;
    }

    public boolean isTruePacket() {
        return (getCRC() == getRawCRC());
    }

    private void checkCRC(byte[] packet) {
        rawCRC = Packet.crc(getFromArray(packet, 0, getLEN() + 4));
    }

    private int getRawCRC() {
        return rawCRC;
    }

    /**
     * Copies length bytes starting at offset into a new array; it throws if the source is too
     * short.
     */
    private byte[] getFromArray(byte[] array, int offset, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.put(array, offset, length);
        return buffer.array();
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    private void setConnectionMode(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }
}
