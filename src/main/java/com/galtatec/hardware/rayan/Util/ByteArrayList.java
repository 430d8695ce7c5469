/*
 * Collects bytes in a growable boxed list by adding single bytes, whole arrays or slices. It
 * copies them back out as a full array or as a sub-range.
 */
package com.galtatec.hardware.rayan.Util;

import java.util.ArrayList;
import java.util.List;

public class ByteArrayList {

    public ByteArrayList() {
    }

    public void add(byte payload) {
        bytesList.add(payload);
    }

    public void add(byte[] payload) {
        this.add(payload, 0, payload.length);
    }

    /**
     * A single array argument resolves to add(byte[]), so this varargs form runs for two or more
     * arrays.
     */
    public void add(byte[]... payload) {
        for (int i = 0; i < payload.length; i++)
            this.add(payload[i], 0, payload[i].length);
    }

    public void add(byte[] payload, int index, int length) {
        for (int i = index; i < index + length; i++)
            bytesList.add(payload[i]);
    }

    public byte[] getArray() {
        byte[] temp = new byte[bytesList.size()];
        for (int i = 0; i < bytesList.size(); i++) {
            temp[i] = bytesList.get(i);
        }
        return temp;
    }

    public void clear() {
        bytesList.clear();
    }

    /**
     * Copies length bytes starting at index; reading past size() throws IndexOutOfBoundsException.
     */
    public byte[] position(int index, int length) {
        byte[] temp = new byte[length];
        for (int i = 0; i < length; i++) {
            temp[i] = bytesList.get(index+i);
        }
        return temp;
    }

    public int size() {
        return bytesList.size();
    }
    private List<Byte> bytesList=new ArrayList<>();
}
