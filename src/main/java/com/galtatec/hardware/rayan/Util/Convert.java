/*
 * Exposes the inherited byte conversions under this package and adds toBytes, which turns 0x1234
 * into {0x34, 0x12}.
 */
package com.galtatec.hardware.rayan.Util;

/**
 * The library's name for the app's byte conversions (rayanActivation.Util.Convert), with the one
 * conversion the RDIP frames add.
 */
public class Convert extends com.welbevia.client.rayanActivation.Util.Convert {
    /**
     * The low 16 bits of i, low byte first (a file id or ECU id field).
     */
    public static byte[] toBytes(int i) {
        return integerToBytes(i);
    }
}
