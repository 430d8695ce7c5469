/*
 * Reads a reply made of one command byte followed by exactly 128 serial bytes. If fewer than 129
 * bytes remain, bb.get throws BufferUnderflowException, which is not caught here.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;

public class ReadChipSerialHwResponse {
    private byte ricmd;
    private byte[] chipSerial;

    public void setData(ByteBuffer bb) {
        this.setRicmd(bb.get());
        byte[] chipSerial = new byte[128];
        bb.get(chipSerial);
        this.setChipSerial(chipSerial);
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public byte[] getChipSerial() {
        return chipSerial;
    }

    public void setChipSerial(byte[] chipSerial) {
        this.chipSerial = chipSerial;
    }
}
