/*
 * Splits a response frame into a command byte and a data block. setData passes the input to
 * Util.setStream for the shared LinkedList<Byte> stream and then reads RICMD and data from it.
 * Reads work like a cursor: the private readers take bytes from the head of the stream, so each
 * read after setData continues where the last one stopped.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.rayan.Util.Time_TD_Struct;
import com.galtatec.hardware.rayan.Util.Util;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class Middle {

    private byte RICMD;
    private Time_TD_Struct time;
    private byte[] data;

    private LinkedList<Byte> stream = new LinkedList<>();

    public Middle() {
    }

    /**
     * Data response from RICmid
     *
     * @param dataLen Frame 'In Data' Len
     * @param input   All Response Data
     */
    public void setData(byte[] input, int dataLen) {
        Util.setStream(stream, input);

        // getByte only peeks, so the command byte stays at the head and is also the first byte
        // copied into data.
        setRICMD(getByte());
        setData(getBytes(dataLen));
    }

    /**
     * @param RICMD command from ricmid
     */
    private void setRICMD(byte RICMD) {
        this.RICMD = RICMD;
    }

    /**
     * @param data contains data from ecu or ricmd
     */
    private void setData(byte[] data) {
        this.data = data;
    }


    /**
     * set ECU time stamp
     */
    private void setTime(byte[] time) {
        this.time = new Time_TD_Struct(time);
    }

    public byte getRICMD() {
        return RICMD;
    }

    public byte[] getData() {
        return data;
    }

    public Time_TD_Struct getTime() {
        return time;
    }

    private void setStream(byte[] data) {
        stream.clear();
        for (byte aData : data) {
            stream.add(aData);
        }
    }

    /**
     * Little-endian: the first byte is the low half, so 0x34 then 0x12 gives 0x1234.
     */
    private short byteToShort(byte... params) {
        int param1 = params[0];
        int param2 = params[1];
        return (short) (param1 & 0xff | (param2 & 0xff) << 8);
    }

    private short getShort() {
        return byteToShort(stream.removeFirst(), stream.removeFirst());
    }

    private byte getByte() {
        return stream.getFirst();
    }

    /**
     * Removes exactly size bytes; if fewer remain, removeFirst throws NoSuchElementException.
     */
    private byte[] getBytes(int size) {
        ByteBuffer mByteBuffer = ByteBuffer.allocate(size);
        for (int i = 0; i < size; i++)
            mByteBuffer.put(stream.removeFirst());
        return mByteBuffer.array();
    }

    private byte[] getBytes() {
        int size = stream.size();
        ByteBuffer mByteBuffer = ByteBuffer.allocate(size);
        for (int i = 0; i < size; i++)
            mByteBuffer.put(stream.removeFirst());
        return mByteBuffer.array();
    }
}
