/*
 * Converts an int to its little-endian byte form; for example, 1 becomes {1, 0, 0, 0}.
 */
package com.galtatec.hardware.rayan.Util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BitConverter {
    /**
     * The four bytes of the value, low byte first, as the RDIP frames carry them.
     */
    public static byte[] getBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }
}
