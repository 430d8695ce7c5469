/*
 * Wraps a byte array with string-like operations: building from a byte, an array, a UTF-8 string
 * or a range, joining, taking substrings and comparing contents. Each operation returns a new
 * ByteArray and leaves the held array as it is.
 */
package com.galtatec.hardware.rayan.Util;

import java.io.UnsupportedEncodingException;

public final class ByteArray {

    public ByteArray(byte payload) {
        this.data = new byte[] {
                payload
        };
    }
    public ByteArray(byte[] payload) {
        // Cloning keeps later changes to the caller's array from reaching this object.
        this.data = payload.clone();
    }
    public ByteArray(final String payload) {
        byte[] chars = null;

        try {
            chars = payload.getBytes("UTF-8");
        } catch (final UnsupportedEncodingException e) {
            chars = payload.getBytes();
        }
        this.data = chars;
    }
    public ByteArray(final byte[] payload, final int beginIndex, final int endIndex) {
        // endIndex is exclusive: the range 1..3 of {9,8,7,6} gives {8,7}. An endIndex below
        // beginIndex throws NegativeArraySizeException.
        this.data = new byte[endIndex - beginIndex];
        System.arraycopy(payload, beginIndex, this.data, 0, this.data.length);
    }
    /**
     * Returns the held array itself, so changes made through it alter this object.
     */
    public final byte[] getBytes() {
        return this.data;
    }
    /**
     * Copies both parts into a new array, which the new ByteArray then clones once more.
     */
    public ByteArray concat(byte[] value) {
        final byte[] newArray = new byte[this.data.length + value.length];
        System.arraycopy(this.data, 0, newArray, 0, this.data.length);
        System.arraycopy(value, 0, newArray, this.data.length, value.length);
        return new ByteArray(newArray);
    }

    public ByteArray concat(ByteArray value) {
        return concat(value.data);
    }
    /**
     * On an empty array this becomes substring(1, 0), which throws.
     */
    public ByteArray removeFirst()
    {
        return substring(1);
    }
    @Override
    public String toString() {
        try {
            return new String(this.data, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            return new String(this.data);
        }
    }

    public int length()
    {
        return this.data.length;
    }

    public byte byteAt(int index)
    {
        return this.data[index];
    }

    /**
     * A byte[] or ByteArray matches when length and bytes are identical. A String matches the
     * UTF-8 decoding of this data.
     */
    @Override
    public boolean equals(Object value) {
        if (value instanceof byte[]) {
            byte[] v = (byte[]) value;
            if (v.length != this.data.length)
                return false;
            for (int i = 0; i < v.length; i++) {
                if (v[i] != this.data[i])
                    return false;
            }

            return true;
        } else if (value instanceof ByteArray) {
            return equals(((ByteArray) value).data);
        } else if (value instanceof String) {
            return this.toString().equals(value);
        }
        return false;
    }

    public ByteArray substring(int beginIndex) {
        return substring(beginIndex, this.data.length);
    }

    public ByteArray substring(int beginIndex, int endIndex) {
        return new ByteArray(this.data, beginIndex, endIndex);
    }

    private final byte[] data;
}
