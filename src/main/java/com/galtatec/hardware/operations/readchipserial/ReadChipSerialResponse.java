/*
 * Wraps the chip serial bytes; the same array is stored and returned, so changes to it are shared.
 */
package com.galtatec.hardware.operations.readchipserial;

public class ReadChipSerialResponse {
    private byte[] chipSerial;

    public ReadChipSerialResponse(byte[] chiserial) {
        this.chipSerial = chiserial;
    }

    public byte[] getChipSerial() {
        return chipSerial;
    }
}
