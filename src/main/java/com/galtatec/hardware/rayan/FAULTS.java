/*
 * Parses a fault-report payload. setData reads a fixed six-byte header: the ricmd byte, a short
 * command ID, a reserved byte, the fault count and a freeze flag. It hands the remaining bytes to
 * Parameters, which walks that many variable-length fault records and returns them as Items. Each
 * Items entry turns its raw bytes into text, and getExtensionString resolves embedded message IDs
 * through EcuDb. setData must run before getItems, because Items stays null until then and
 * getItems dereferences it.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;
import com.galtatec.hardware.rayan.Util.Util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FAULTS {

    private static final LinkedList<Byte> stream = new LinkedList<>();
    private byte ricmd;
    private int CommandID;
    private byte Reserved;
    private byte FaultQuantity;
    private boolean HasFreeze;
    private List<Items> Items;
    private short ecuId;
    private Time_TD_Struct packetTime;
    private byte[] rawData;
    private int timeStamp;

    public void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public void setEcuId(short ecuId) {
        this.ecuId = ecuId;
    }

    /**
     * Fields are read in wire order using the buffer's current byte order. Everything after the
     * six header bytes is treated as fault records, so the buffer's limit must fall at the end of
     * the last record.
     */
    public void setData(ByteBuffer input) {
        setRicmd(input.get());
        // getShort sign-extends into the int field, so 0x8001 is stored as -32767.
        setCommandID(input.getShort());
        setReserved(input.get());
        // The count is a signed byte, so 0x80 reads as -128 and the Parameters loop then runs zero
        // times; at most 127 faults are parsed.
        setFaultQuantity(input.get());
        setHasFreeze(input.get());

        // setFaults must come after setFaultQuantity because it reads getFaultQuantity to know how
        // many records to walk.
        byte[] faults = new byte[input.remaining()];
        input.get(faults);
        setFaults(faults);
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp() {
        return this.timeStamp;
    }

    private void setPacketTime(byte[] time) {
        packetTime = new Time_TD_Struct(time);
    }

    public byte[] getRawData() {
        return rawData;
    }

    public int getCommandID() {
        return CommandID;
    }

    private void setCommandID(int commandID) {
        CommandID = commandID;
    }

    public byte getReserved() {
        return Reserved;
    }

    public void setReserved(byte reserved) {
        Reserved = reserved;
    }

    public byte getFaultQuantity() {
        return FaultQuantity;
    }

    private void setFaultQuantity(byte faultQuantity) {
        FaultQuantity = faultQuantity;
    }

    public boolean isHasFreeze() {
        return HasFreeze;
    }

    /**
     * Only positive signed values set the flag: 0x01 to 0x7F give true, while 0x00 and 0x80 to
     * 0xFF give false.
     */
    private void setHasFreeze(byte hasFreeze) {
        HasFreeze = hasFreeze > 0;
    }

    /**
     * Precondition: setData has run, otherwise Items is null and the size log throws. Returns the
     * live list, not a copy.
     */
    public List<Items> getItems() {
        Log.d("Eagle", "getItems 1 : " + Items.size());
        return Items;
    }

    private void setFaults(byte[] faults) {
        // Copies the Parameters list into a new ArrayList, so this object's list is separate from
        // the Parameters instance's list.
        Items = new ArrayList<>(new Parameters(getFaultQuantity(), faults).getItems());
    }

    public Time_TD_Struct getPacketTime() {
        return packetTime;
    }

    /**
     * One decoded fault record; the constructor stores the FaultCode and Extension array
     * references as passed.
     */
    public static class Items {
        private int FaultStringID;
        private int StateStringID;
        private byte LFCS;
        private byte[] FaultCode;
        private byte LEX;

        private byte[] Extension;

        public Items(int faultStringID, int stateStringID, byte LFCS, byte[] faultCode, byte LEX, byte[] extension) {
            FaultStringID = faultStringID;
            StateStringID = stateStringID;
            this.LFCS = LFCS;
            FaultCode = faultCode;
            this.LEX = LEX;
            Extension = extension;
        }

        public int getFaultStringID() {
            return FaultStringID;
        }

        public void setFaultStringID(int faultStringID) {
            FaultStringID = faultStringID;
        }

        public int getStateStringID() {
            return StateStringID;
        }

        public void setStateStringID(int stateStringID) {
            StateStringID = stateStringID;
        }

        public byte getLFCS() {
            return LFCS;
        }

        public void setLFCS(byte LFCS) {
            this.LFCS = LFCS;
        }

        public byte[] getFaultCode() {
            return FaultCode;
        }

        public void setFaultCode(byte[] faultCode) {
            FaultCode = faultCode;
        }

        public byte getLEX() {
            return LEX;
        }

        public void setLEX(byte LEX) {
            this.LEX = LEX;
        }

        public byte[] getExtension() {
            return Extension;
        }

        public void setExtension(byte[] extension) {
            Extension = extension;
        }

        /**
         * Decodes with the platform default charset.
         */
        public String getFaultCodeString() {
            return new String(getFaultCode());
        }

        public String getExtensionString() {
            try {
                // A null Extension (LEX was 0 or negative) makes this constructor throw, and the
                // catch below turns that into a null result.
                String rawErrorCode = new String(getExtension(), "windows-1256");
                StringBuilder sb = new StringBuilder();

                // Without the marker, the decoded text is returned unchanged. With it, each marker
                // starts a segment that holds a four-digit hex message ID followed by free text.
                if (rawErrorCode.contains("%$#")) {
                    rawErrorCode = rawErrorCode.replace("%$#", "@");
                    // Because markers become "@" before the split, any "@" already in the text
                    // also separates segments. For example, "%$#01A2 low" splits into "" and "01A2
                    // low"; the empty first segment is skipped.
                    String[] errors = rawErrorCode.split("@");

                    for (int i = 0; i < errors.length; i++) {
                        if (errors[i].length() > 0) {
                            // Continuing the example, "01A2" parses as 0x01A2 = 418 for the lookup
                            // and m1 is " low". A segment shorter than four characters, or one
                            // that is not hex, throws, and the method returns null.
                            String errorCode = errors[i].substring(0, 4);
                            String m1 = errors[i].substring(4);
                            String m2 = EcuDb.getInstance().getEcuDb().getEcuMessageString(Integer.parseInt(errorCode, 16), 1L);
                            Log.d("RGH", "@mardasi->getMessageStringgggggggggggg title : " + m2);
                            // An empty lookup appends "Not Found" with no line break and drops
                            // that segment's trailing text.
                            if (m2.equals("")) {
                                sb.append("Not Found");
                            } else {
                                sb.append(m2 + m1 + "\r\n");
                            }
                        }
                    }
                    return sb.toString();
                }
                return rawErrorCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Walks fault records out of a byte array. Its cursor stream and per-record scratch values are
     * static, so all instances share them, and after construction they hold the last record
     * parsed.
     */
    public static class Parameters {

        private static final LinkedList<Byte> stream = new LinkedList<>();

        private final List<Items> items;

        private static int FaultStringID;
        private static int StateStringID;
        private static byte LFCS;
        private static byte[] FaultCode;
        private static byte LEX;
        private static byte[] Extension;

        /**
         * Per record: a short string ID, a short state ID, a length byte LFCS, then LFCS code
         * bytes, then a length byte LEX, then LEX extension bytes when LEX is positive.
         */
        public Parameters(int faultQuantity, byte[] faults) {
            Util.setStream(stream, faults);

            items = new ArrayList<>();
            items.clear();
            for (int i = 0; i < faultQuantity; i++) {
                setFaultStringID(Util.getShort(stream));
                setStateStringID(Util.getShort(stream));
                setLFCS(Util.getByte(stream));
                setFaultCode(Util.getBytes(stream, getLFCS()));
                setLEX(Util.getByte(stream));

                // LEX values of 0 and 0x80 to 0xFF leave Extension null and consume no extension
                // bytes.
                if (getLEX() > 0) {
                    setExtension(Util.getBytes(stream, getLEX()));
                } else {
                    setExtension(null);
                }

                /* add current fault to the list as an Item */
                Items item = new Items(
                        getFaultStringID(),
                        getStateStringID(),
                        getLFCS(),
                        getFaultCode(),
                        getLEX(),
                        getExtension()
                );
                // The Item copies the current scratch values before the next iteration overwrites
                // them.
                items.add(item);
            }
        }

        /**
         * Reflects only the last record parsed; it throws when that record had no extension.
         */
        public String getExtensionString() {
            return new String(getExtension());
        }

        public static int getFaultStringID() {
            return FaultStringID;
        }

        private static void setFaultStringID(int faultStringID) {
            FaultStringID = faultStringID;
        }

        public static int getStateStringID() {
            return StateStringID;
        }

        private static void setStateStringID(int stateStringID) {
            StateStringID = stateStringID;
        }

        public static byte getLFCS() {
            return LFCS;
        }

        private static void setLFCS(byte LFCS) {
            Parameters.LFCS = LFCS;
        }

        public static byte[] getFaultCode() {
            return FaultCode;
        }

        private static void setFaultCode(byte[] faultCode) {
            FaultCode = faultCode;
        }

        public static byte getLEX() {
            return LEX;
        }

        private static void setLEX(byte LEX) {
            Parameters.LEX = LEX;
        }

        public static byte[] getExtension() {
            return Extension;
        }

        private static void setExtension(byte[] extension) {
            Extension = extension;
        }

        public List<Items> getItems() {
            return items;
        }

    }

}
