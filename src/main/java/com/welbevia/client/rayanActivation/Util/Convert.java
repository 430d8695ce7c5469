/*
 * Static helpers that move between byte arrays and their text, hex, integer and charset forms,
 * used for building and reading binary messages. Multi-byte integers come out low byte first,
 * except the three-byte form, which is big-endian. None of the methods keep state.
 */
package com.welbevia.client.rayanActivation.Util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class Convert {

    /**
     * this method converts a string value, contaning 0 and 1 number, to a ByteArray
     * with each character's value being a One byte (0 or 1)
     */
    public static byte[] stringToByteArray(String input){

        Log.d("SERVERAPP" , input+"   /  length : "+input.length());
        byte[] retData = new byte[input.length()];
        for (int index = 0; index < input.length(); index++) {
            // Each character is parsed as one decimal digit, so "0101" gives {0,1,0,1}; a
            // non-digit throws NumberFormatException.
            retData[index] = Byte.parseByte(input.substring(index, index + 1));
        }
        return retData;
    }

    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for(byte b: a) {
            sb.append(String.format("%02X", b));
            sb.append(", ");
        }
        // Removes only the last comma, so {0x0A, 0xFF} gives "0A, FF " with one trailing space; an
        // empty array makes this delete throw StringIndexOutOfBoundsException.
        sb.delete(sb.length()-2 , sb.length()-1);
        return sb.toString();
    }
    public static String byteArrayToHexWithoutAppend(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for(byte b: a) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(final CharSequence charSequence) {
        // Capacity is half the total character count rounded up, with non-hex characters counted
        // too, so "AB:CD" yields {0xAB, 0xCD, 0x00}.
        final ByteBuffer byteBuffer = ByteBuffer.allocate(charSequence.length() / 2
                + charSequence.length() % 2);

        byte b = 0;
        int digit = 0;
        for (int index = 0; index < charSequence.length(); ++index) {
            // A finished pair is written only when the next character arrives, which lets
            // separators between pairs be skipped.
            if (digit == 2) {
                digit = 0;
                byteBuffer.put(b);
                b = 0;
            }

            int c = charSequence.charAt(index);
            if (c >= '0' && c <= '9') {
                ++digit;
                b *= 16;
                b += c - '0';
            }

            if (c >= 'A' && c <= 'F') {
                ++digit;
                b *= 16;
                b += c - 'A' + 10;
            }

            if (c >= 'a' && c <= 'f') {
                ++digit;
                b *= 16;
                b += c - 'a' + 10;
            }
        }

        // Writes the last pair, or a lone final digit as its own byte, so "ABC" gives {0xAB,
        // 0x0C}.
        if (digit > 0) {
            byteBuffer.put(b);
        }

        return byteBuffer.array();
    }

    public static byte[] getFromArray(byte[] parent, int start, int length){
        ByteBuffer temp = ByteBuffer.allocate(length);
        // Throws IndexOutOfBoundsException if start plus length runs past the end of parent.
        temp.put(parent, start, length);
        return temp.array();
    }

    public static String byteArrayToString(byte[] messageData) {

        // decode the bytes as Windows-1256 text

        try {
            return new String(messageData, "Windows-1256");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset is unavailable, so callers get null.
        return null;

    }

    public static byte[] convertStringToWindows1256Bytes(String farsiText) throws UnsupportedEncodingException {
        return farsiText.getBytes("Windows-1256");
    }

    public static byte[] convertFarsiStringToUtf8Bytes(String farsiText) throws UnsupportedEncodingException {
        return farsiText.getBytes("UTF-8");
    }

    /**
     * this is an auxiliary method to convert an multiple length byte array to Unsigned array of int
     */
    public static int[] convertSignedToUnsigned(byte[] bytesA){
        int[] res = new int[bytesA.length];
        for(int i = 0 ; i < bytesA.length ; i++){
            // Masking maps each byte to 0 to 255, so byte -1 becomes 255.
            res[i] = bytesA[i] & 0xFF;
        }
        return res;
    }

    public static short bytesToshort(byte LSB , byte MSB){
        // MSB keeps its sign: MSB 0x12 with LSB 0x34 gives 0x1234, and MSB 0xFF with LSB 0xFE
        // gives -2.
        return (short) (MSB*256 + (LSB & 0xFF));
    }

    public static byte[] intToThreeByteArray(int i){
        byte[] result = new byte[3];

        // Big-endian low 24 bits, so 0x123456 gives {0x12, 0x34, 0x56}; any higher bits are
        // dropped.
        result[0] = (byte) ((i >> 16) & 0xFF);
        result[1] = (byte) ((i >> 8) & 0xFF);
        result[2] = (byte) (i & 0xFF);

        return result;
    }


    /**
     * @return bytes in LSB order
     */
    public static byte[] integerToBytes(int s) {
        byte[] result = new byte[2];

        // Keeps only the low 16 bits, low byte first, so 0x1234 gives {0x34, 0x12}.
        result[0] = (byte) (s  & 0xFF);
        result[1] = (byte) ((s>>8) & 0xFF);

        return result;
    }

    /**
     * @return bytes in LSB order
     */
    public static byte[] shortToBytes(short s) {
        byte[] result = new byte[2];

        result[0] = (byte) (s  & 0xFF);
        result[1] = (byte) ((s >> 8) & 0xFF);

        return result;
    }

}
