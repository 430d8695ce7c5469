/*
 * Computes the checksum bit by bit, without a lookup table, one byte at a time.
 */
package com.galtatec.hardware.rayan;

/**
 * 16-bit CRC of an RDIP frame ('R', 'K', length and body), computed MSB first like CRC8: polynomial
 * 0x1021, initial value 0xFFFF. The result is 0 to 65535; frames carry it low byte first.
 */
public class CRC16 {
    public static int crc16(byte[] data) {
        // An empty array leaves the initial value, so crc16(new byte[0]) is 0xFFFF.
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
