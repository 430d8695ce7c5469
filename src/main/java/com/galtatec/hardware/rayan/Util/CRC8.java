/*
 * Computes a bitwise MSB-first CRC-8 over the first len bytes, starting from msbInit and XORing
 * lastXor at the end.
 */
package com.galtatec.hardware.rayan.Util;

public class CRC8 {
    public static long crc8Msb(byte[] data, int len, byte gen, byte msbInit, byte lastXor) {
        int i, j;
        for (i = 0; i < len; ++i) {
            msbInit ^= data[i];
            for (j = 0; j < 8; j++) {
                if ((msbInit & 0x80) != 0) {
                    msbInit = (byte) ((msbInit << 1) ^ gen);
                } else {
                    msbInit <<= 1;
                }
            }
        }
        msbInit ^= lastXor;
        // The byte is sign-extended, so results of 0x80 and above come back negative.
        return msbInit;
    }
}
