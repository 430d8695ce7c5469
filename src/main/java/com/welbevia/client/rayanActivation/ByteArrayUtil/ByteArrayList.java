/*
 * Collects bytes, singly or from arrays, into a growable list of boxed Byte values. The bytes are
 * copied back out as a whole array or as a slice.
 */
package com.welbevia.client.rayanActivation.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class ByteArrayList {
    private List<Byte> bytesList;

    public ByteArrayList() {
        this.bytesList = new ArrayList<>();
    }

    public void add(byte byt){
        this.bytesList.add(byt);
    }

    public void add(byte[] byt){
        this.add(byt,0,byt.length);
    }

    public void add(byte[]... bytes) {
        for (int i=0;i<bytes.length;i++){
            this.add(bytes[i],0,bytes[i].length);
        }
    }

    /**
     * Copies byt[offset] through byt[offset + size - 1]. An index past the array's end throws,
     * leaving the bytes already copied in the list.
     */
    public void add(byte[] byt, int offset, int size){
        for (int i=offset;i<offset+size;i++){
           this.bytesList.add(byt[i]);
        }
    }

    public byte[] getArray(){
        byte[] bytes = new byte[this.bytesList.size()];

        for (int i=0;i<this.bytesList.size();i++){
            bytes[i] = this.bytesList.get(i);
        }
        return bytes;
    }

    public void clear() {
        this.bytesList.clear();
    }

    /**
     * Reads size bytes starting at offset without removing them from the list.
     */
    public byte[] position(int offset, int size) {
        byte[] bytes = new byte[size];
        for (int i=0;i<size;i++){
            bytes[i] = this.bytesList.get(offset+i);
        }
        return bytes;
    }

    public int size(){
        return this.bytesList.size();
    }
}
