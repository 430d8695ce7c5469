/*
 * Decodes a variable-data packet from a ByteBuffer. It reads a ten-byte header (command byte, ECU
 * ID, command ID, total quantity, index, item count), and Parameters turns the item records that
 * follow into Items. Only items whose parameter ID EcuDb lists for the current command ID are
 * kept, each with a string value decoded according to its type byte. The command ID and the list
 * of kept IDs are static, so all instances share them and every parse overwrites them.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;
import com.galtatec.hardware.rayan.Util.Util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VARIABLE {

    private byte ricmd;
    private short ecuId;

    /**
     * Because this is static, a later packet's command ID replaces it for every VARIABLE instance.
     * Parameters reads it during parsing.
     */
    private static int CommandID;
    private int TotalQuantity;
    private int Index;
    private int ItemsQuantity;
    private List<Items> Items;
    private Time_TD_Struct packetTime;
    private int timeStamp;

    private byte[] rawData;
    private LinkedList<Byte> stream = new LinkedList<>();

    private boolean repeater=false;


    /**
     * setCommandID must run before setVariables, because Parameters looks items up under the
     * static command ID. Shorts are sign-extended into int fields, so 0xFFFF becomes -1. Every
     * byte left after the header goes to item parsing.
     */
    public void setData(ByteBuffer byteBuffer){
        setRicmd(byteBuffer.get());
        setEcuId(byteBuffer.getShort());
        setCommandID(byteBuffer.getShort());
        setTotalQuantity(byteBuffer.getShort());
        setIndex(byteBuffer.getShort());
        setItemsQuantity(byteBuffer.get());
        byte[] temp=new byte[byteBuffer.remaining()];
        byteBuffer.get(temp);
        setVariables(temp);
        setRepeater(true);
    }

    private void setEcuId(short ecuId) {
        this.ecuId = ecuId;
    }
    public short getEcuId() {
        return ecuId;
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }


    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }
    public int getTimeStamp() {
        return timeStamp;
    }


    public byte[] getRawData() {
        return rawData;
    }

    public void setRepeater(boolean repeater) {
        this.repeater = repeater;
    }
    private void setPacketTime(byte[] time) {
        this.packetTime=new Time_TD_Struct(time);
    }
    public boolean getRepeater(){
        return repeater;
    }

    private void setVariables(byte[] bytes){
        // Copies the kept items into a new list that belongs to this packet.
        this.Items=new ArrayList<>(new Parameters(getItemsQuantity(), bytes).getItems());
    }

    public static int getCommandID() {
        return CommandID;
    }
    private void setCommandID(int commandID) {
        CommandID = commandID;
    }
    public int getTotalQuantity() {
        return TotalQuantity;
    }
    private void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
    }
    public int getIndex() {
        return Index;
    }
    private void setIndex(int index) {
        Index = index;
    }
    public int getItemsQuantity() {
        return ItemsQuantity;
    }
    private void setItemsQuantity(int itemsQuantity) {
        ItemsQuantity = itemsQuantity;
    }
    public List<Items> getItems() {
        return Items;
    }
    public Time_TD_Struct getPacketTime() {
        return packetTime;
    }

    /**
     * Record of one kept item with no setters; its data is already decoded to text.
     */
    public static class Items {

        private int ParamID;
        private byte  VarState;
        private byte  SvsIVType;
        private byte  Len;
        private String ParamData;

        public Items(int paramID, byte varState,   byte svsIVType, byte len, String paramData) {
            ParamID = paramID;
            VarState = varState;
            SvsIVType = svsIVType;
            Len = len;
            ParamData = paramData;
        }

        public int getParamID() {
            return ParamID;
        }

        public byte getVarState() {
            return VarState;
        }

        public  byte getSvsIVType() {
            return SvsIVType;
        }

        public byte getLen() {
            return Len;
        }

        public String getParamData() {
            return ParamData;
        }
    }

    /**
     * Parses item records from the payload. The fields hold the record being read and are
     * overwritten on each pass of the loop.
     */
    public static class Parameters {

        private int ParamID;
        private byte VarState;
        private byte SvsIVType;
        private byte Len;
        private byte[] ParamData;
        /**
         * Static: every new Parameters clears it, so it holds only the IDs from the most recent
         * parse.
         */
        private static List<Integer> localIds=new ArrayList<>();

        private LinkedList<Byte> stream=new LinkedList<>();

        private List<Items> itemsList=new ArrayList<>();

        /**
         * Each record is a short parameter ID, a state byte, a type byte and a length byte,
         * followed by that many data bytes. Records not found in EcuDb are still read in full, so
         * the next record starts in the right place. An item count of zero or less yields no
         * items.
         */
        public Parameters(int ItemsQuantity,  byte[] payLoad) {
            Util.setStream(stream,payLoad);
            itemsList.clear();
            localIds.clear();
            for (int i = 0; i < ItemsQuantity; i++) {
                setParamID(Util.getShort(stream));
                setVarState(Util.getByte(stream));
                setSVSIVType(Util.getByte(stream));
                setLen(Util.getByte(stream));
                setParamData(Util.getBytes(stream, getLen()));
                if(EcuDb.getInstance().getEcuDb().isLocalIndexExists(VARIABLE.getCommandID(),getParamID())){
                    localIds.add(getParamID());
                    // getParamData() runs here, so the stored string is decoded from this record's
                    // type and data.
                    itemsList.add(new Items(getParamID(),getVarState(),getSvsIVType(),getLen(),getParamData()));
                }
            }
        }

        /**
         * Reads the first two bytes as an unsigned little-endian value: {0x34, 0x12} gives 0x1234,
         * which is 4660. Fewer than two bytes throws.
         */
        public static int getInteger(final byte... bytes) {
            final int msb = bytes[1] & 0xFF;
            final int lsb = bytes[0] & 0xFF;
            return msb << 8 | lsb;
        }

        private void setSVSIVType(byte svsivType) {
            SvsIVType = svsivType;
        }
        public  int getParamID() {
            return ParamID;
        }
        private void setParamID(int paramID) {
            ParamID = paramID;
        }
        public byte getVarState() {
            return VarState;
        }
        private void setVarState(byte varState) {
            VarState = varState;
        }
        public  byte getSvsIVType() {
            return SvsIVType;
        }
        public  byte getLen() {
            return Len;
        }
        private void setLen(byte len) {
            Len = len;
        }
        public List<Items> getItems() {
            return itemsList;
        }

        // Decodes the raw value according to its SvsIVType code.
        public String getParamData() {
        // Types 3 and 2 read the first four bytes little-endian as a float or an int, and throw
        // BufferUnderflowException if there are fewer. Type 0 gives the first byte unsigned, so
        // 0xFF becomes "255", and type 5 uses getInteger above. Unknown types, or a failed type-4
        // decode, give null.
        if (getSvsIVType() == 4) {
            try {
                return new String( ParamData ,"windows-1256");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (getSvsIVType() == 3) {
            {
                return(String.valueOf(ByteBuffer.wrap(ParamData)
                        .order(ByteOrder.LITTLE_ENDIAN).getFloat()));

            }
        } else if (getSvsIVType() == 2) {
            return (String.valueOf(ByteBuffer.wrap(ParamData).order(ByteOrder.LITTLE_ENDIAN).getInt()));
        } else if (getSvsIVType() == 1) {
            return (String.valueOf(Util.getInteger(ParamData)));
        } else if (getSvsIVType() == 0) {
            return (String.valueOf(ParamData[0] & 0xFF));
        } else if (getSvsIVType() == 5) {
            return (String.valueOf(getInteger(ParamData)));
        }
        return null;
    }
        private void setParamData(byte[] paramData) {
            ParamData = paramData;
        }
        public static List<Integer> getLocalIds() {
            return localIds;
        }
    }
}
