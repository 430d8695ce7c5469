/*
 * Decodes a fault report in which byte 4 gives the fault count, byte 5 a freeze flag, and entries
 * start at byte 6. getFaultItems copies that tail into a Faults object, whose constructor consumes
 * it front to back into Items. Faults and Items are inner classes bound to the ShowFaults
 * instance, so every item reads the loop count and freeze flag from the same outer data.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShowFaults {

    private byte[] data;

    public ShowFaults(byte[] data) {
        this.data = data;
    }

    public static byte[] getFromArray(byte[] source, int pos, int size) {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.put(source, pos, size);
        return buffer.array();
    }

    /**
     * A signed byte: values above 127 come back negative, and the Faults loop then runs zero
     * times.
     */
    public int getFaultQuantity() {
        return data[4];
    }

    /**
     * One flag for the whole report; each item's isFreeze returns this same value.
     */
    public boolean getHasFreeze() {
        return data[5] > 0;
    }

    public byte[] getFaults() {
        return getFromArray(data, 6, data.length - 6);
    }

    public List<Items> getFaultItems() {
        byte[] faultBytes = getFaults();
        Faults faults = new Faults(faultBytes);
        return faults.items;
    }

    public class Faults {
        public List<Items> items = new ArrayList<>();
        private LinkedList<Byte> data = new LinkedList<>();

        /**
         * Each entry holds a 2-byte string ID, a 2-byte state ID, a code length byte and the code,
         * then an extension length byte and the extension. If the bytes run out first, removeFirst
         * throws NoSuchElementException.
         */
        public Faults(byte[] data) {
            for (byte value : data)
                this.data.add(value);
            for (int i = 0; i < getFaultQuantity(); i++) {
                byte[] temTempFVS = {this.data.removeFirst(), this.data.removeFirst()};
                byte[] FaultStateIDB = {this.data.removeFirst(), this.data.removeFirst()};
                byte FCSLen = this.data.removeFirst();
                // Masking with 0xff reads the length as 0 to 255, so 0x90 means 144 bytes, not
                // -112.
                byte[] FaultCodeString = new byte[FCSLen & 0xff];
                for (int j = 0; j < FaultCodeString.length; j++) {
                    FaultCodeString[j] = this.data.removeFirst();
                }
                byte FEXLen = this.data.removeFirst();
                byte[] FaultExtension = new byte[FEXLen & 0xff];
                if (FaultExtension.length > 0) {
                    for (int j = 0; j < FaultExtension.length; j++) {
                        FaultExtension[j] = this.data.removeFirst();
                    }
                }
                // IDs are little-endian: bytes 0x34, 0x12 give 0x1234 = 4660.
                int FaultStringIDI = (temTempFVS[1] & 0xff) << 8 | (temTempFVS[0] & 0xff);
                int FaultStateIDI = (FaultStateIDB[1] & 0xff) << 8 | (FaultStateIDB[0] & 0xff);
                // Both strings are decoded with the platform default charset.
                items.add(new Items(
                        FaultStringIDI,
                        FaultStateIDI,
                        FCSLen,
                        new String(FaultCodeString),
                        FEXLen,
                        new String(FaultExtension)
                ));
            }
        }
    }

    public class Items {
        private int FaultStringID;
        private int StateStringID;
        private int LFCS;
        private int LEX;
        private String FaultCodeString;
        private String ExtensionString;

        public Items(int FaultStringID, int StateStringID, int LFCS, String FaultCodeString, int LEX, String ExtensionString) {
            this.FaultStringID = FaultStringID;
            this.StateStringID = StateStringID;
            this.LFCS = LFCS;
            this.FaultCodeString = FaultCodeString;
            this.LEX = LEX;
            this.ExtensionString = ExtensionString;
        }

        public int getFaultStringID() {
            return FaultStringID;
        }

        public int getStateStringID() {
            return StateStringID;
        }

        public int getLFCS() {
            return LFCS;
        }

        public String getFaultCodeString() {
            return FaultCodeString;
        }

        public int getLEX() {
            return LEX;
        }

        public String getExtensionString() {
            return ExtensionString;
        }

        public boolean isFreeze() {
            return getHasFreeze();
        }
    }
}
