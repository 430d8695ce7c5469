/*
 * Computes an MSB-first CRC-8 over the first length bytes of data; the byte result is
 * sign-extended, so results of 0x80 and above come back negative.
 */
package com.welbevia.client.rayanActivation.Util;

public class CRC8 {
	
	public static long crc8Msb(byte[] data, int length, byte poly, byte init, byte xorOut) {
		byte res = init;
		for (int i = 0; i < length; ++i) {
			res ^= data[i];
			for (int bit = 0; bit < 8; ++bit) {
				if ((res & 0x80) != 0) {
					res = (byte) ((res << 1) ^ poly);
				} else {
					res = (byte) (res << 1);
				}
			}
		}
		res ^= xorOut;

		return res;
	}
}
