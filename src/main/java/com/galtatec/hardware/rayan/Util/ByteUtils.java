/*
 * Static searching and slicing over byte arrays. startsWith is the shared, bounds-checked
 * comparison behind the search and equality methods.
 */
package com.galtatec.hardware.rayan.Util;

public class ByteUtils
{

    /**
     * Scans from the front, so {1,2,1,2} searched for {1,2} gives 0. An empty subset matches at 0,
     * but an empty bytes array gives -1.
     */
    public static int indexOf(final byte[] bytes, final byte[] subset) {
        for (int i = 0; i < bytes.length; i++) {
            if (startsWith(bytes, i, subset))
                return i;
        }

        return -1;
    }

    /**
     * The string is converted with the platform default charset.
     */
    public static int lastIndexOf(final byte[] bytes, final String subset) {
        return lastIndexOf(bytes, subset.getBytes());
    }

    /**
     * Scans backwards from the last position where subset still fits, so {1,2,1,2} with {1,2}
     * gives 2. An empty subset gives bytes.length.
     */
    public static int lastIndexOf(final byte[] bytes, final byte[] subset) {
        if (bytes.length < subset.length)
            return -1;

        for (int i = bytes.length - subset.length; i >= 0; i--) {
            if (startsWith(bytes, i, subset))
                return i;
        }

        return -1;
    }

    public static boolean startsWith(final byte[] bytes, final byte[] subset) {
        return startsWith(bytes, 0, subset);
    }

    public static boolean startsWith(final byte[] bytes, final int index, final byte[] subset) {
        // The length check keeps index+i in range; when index is past the end, even an empty
        // subset gives false.
        if (subset.length > bytes.length - index)
            return false;

        for (int i = 0; i < subset.length; i++) {
            if (bytes[index + i] != subset[i])
                return false;
        }

        return true;
    }

    public static boolean equals(final byte[] bytes, final byte[] subset) {
        if (subset.length != bytes.length)
            return false;
        return startsWith(bytes, 0, subset);
    }

    public static void getBytes(final byte[] param, final int start, final int end, byte[] newArray, int newStart) {
        System.arraycopy(param, start, newArray, newStart, end - start);
    }

    /**
     * end is exclusive, so subbytes(b, 2, 5) returns three bytes.
     */
    public static byte[] subbytes(final byte[] param, final int start, final int end) {
        byte[] newArray = new byte[end - start];
        getBytes(param, start, end, newArray, 0);
        return newArray;
    }

    public static byte[] subbytes(final byte[] s, final int pos) {
        return subbytes(s, pos, s.length);
    }
}
