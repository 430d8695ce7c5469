/*
 * Decodes a 15-byte file-read reply in the buffer's byte order: a command byte, a 32-bit btr, a
 * 16-bit fID, a 32-bit fptr and a 32-bit fSize. Only setRicmd is public, so other fields change
 * only through setData.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;

public class ReadFile {
    private byte ricmd;
    private int btr;
    private int fID;
    private int fptr;
    private int fSize;

    public void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public void setData(ByteBuffer bb) {
        this.setRicmd(bb.get());
        this.setBtr(bb.getInt());
        // The short is sign-extended to int, so an id of 0xFFFF is stored as -1.
        this.setFID(bb.getShort());
        this.setFptr(bb.getInt());
        this.setFSize(bb.getInt());
    }

    private void setBtr(int btr) {
        this.btr = btr;
    }

    private void setFID(int fID) {
        this.fID = fID;
    }

    private void setFptr(int fptr) {
        this.fptr = fptr;
    }

    private void setFSize(int fSize) {
        this.fSize = fSize;
    }

    public int getBtr() {
        return btr;
    }

    public int getFID() {
        return fID;
    }

    public int getFptr() {
        return fptr;
    }

    public int getFSize() {
        return fSize;
    }

}
