/*
 * Wraps a raw info reply and reads fields at fixed offsets: byte 2 as a prefix character, byte 3
 * as the hardware type and bytes 4 to 15 as a 12-byte serial.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ReadInfo {
    private byte[]data;

    public ReadInfo(byte[] data) {
        this.data=data;
    }

    /**
     * Reads the first four bytes little-endian and ignores any extra ones. Example: 01 00 00 00
     * gives 1. Fewer than four bytes throw BufferUnderflowException.
     */
    public static int byteToInteger(byte... data) {
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return bb.getInt();
    }

    /**
     * Throws IndexOutOfBoundsException if index plus length runs past the end of data.
     */
    private byte[] getFromArray(byte[] data, int index, int length) {
        ByteBuffer bb = ByteBuffer.allocate(length);
        bb.put(data, index, length);
        return bb.array();
    }
    public String getSerial() {

        byte[] serial = getFromArray(this.data,4,12);
        byte[] first = Arrays.copyOfRange(serial, 0, 4);
        byte[] second = Arrays.copyOfRange(serial, 4, 8);
        byte[] third = Arrays.copyOfRange(serial, 8, 12);
        // each 32-bit part of the raw serial is masked with a fixed value
        int _first = byteToInteger(first) ^ 0xA1268424;
        int _second = byteToInteger(second) ^ 0x84b2a839;
        int _third = byteToInteger(third) ^ 0x872df17b;

        // The result is the prefix character, one hex digit from the low nibble of _third, then
        // three 8-digit groups. Example: if _third ends in 0xB, the digit after the prefix is B.
        return String.format(((char)this.data[2])+"%01X%08X-%08X-%08X",(byte)(_third & 0x0F), _first, _second, _third);

    }
    public byte getHWType(){
        return this.data[3];

    }

    public byte[] getRawSerial() {
        return getFromArray(this.data,4,12);
    }

}
