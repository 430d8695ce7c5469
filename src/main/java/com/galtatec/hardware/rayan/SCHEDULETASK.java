/*
 * Parses schedule-task packets into static fields shared by every caller, so each parse overwrites
 * the last one and results must be read before the next parse. setData(ByteBuffer) reads a fixed
 * header in the buffer's own byte order. It then reads either a single response byte or one task's
 * ECU, command, quiet-mode, duration and count values. setData(byte[]) keeps the raw bytes and
 * passes them to analyzeMiddle, which walks a little-endian list of length-prefixed command
 * entries and fills the per-command arrays the getters return.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.rayan.Util.Convert;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;

public class SCHEDULETASK {
    private static LinkedList<Byte> stream = new LinkedList<>();
    private static byte response;
    private static byte ricmd;
    private static int timeStamp;
    private static String userId;
    private static String vehicleId;
    //-------------Middle Packet--------------------------
    private static Time_TD_Struct packetTime;
    /**
     * Parallel arrays indexed by command position; analyzeMiddle replaces them together with
     * arrays sized to commandCount.
     */
    private static byte[] cmdTypes;
    private static int[] durations;
    private static short[] counts;
    private static List<byte[]> middlePackets;
    private static int commandCount;

    private static short ecuId;
    private static short commandId;
    private static byte quietMode;
    private static int duration;
    private static short count;

    private static byte[] rawData;


    public static byte getResponse() {
        return response;
    }

    public static void setResponse(byte response) {
        SCHEDULETASK.response = response;
    }

    public static byte getRicmd() {
        return ricmd;
    }

    public static void setRicmd(byte ricmd) {
        SCHEDULETASK.ricmd = ricmd;
    }

    public static LinkedList<Byte> getStream() {
        return stream;
    }

    public static int getTimeStamp() {
        return timeStamp;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getVehicleId() {
        return vehicleId;
    }

    public static short getEcuId() {
        return ecuId;
    }

    public static short getCommandId() {
        return commandId;
    }

    public static byte getQuietMode() {
        return quietMode;
    }

    public static int getDuration() {
        return duration;
    }

    public static short getCount() {
        return count;
    }

    public static void setData(byte[] data) {
        rawData = data;
        analyzeMiddle(data);
    }

    /**
     * Reads a 4-byte timestamp, 3-byte user ID, 3-byte vehicle ID, 2-byte length, one skipped byte
     * and the ricmd byte, 14 bytes in all, before the body; a buffer that runs short throws
     * BufferUnderflowException.
     */
    public static void setData(ByteBuffer byteBuffer) {
        setTimeStamp(byteBuffer.getInt());
        byte[] userIdByte = new byte[Sizes.USER_ID_SIZE];
        byteBuffer.get(userIdByte);
        setUserId(userIdByte);
        byte[] vehicleIdByte = new byte[Sizes.VEHICLE_ID_SIZE];
        byteBuffer.get(vehicleIdByte);
        setVehicleId(vehicleIdByte);

        // The length is read only to move the buffer past it.
        short len = byteBuffer.getShort();
        setMidLen(len);

        byteBuffer.get();
        setRicmd(byteBuffer.get());

        // A ricmd of 42 selects a one-byte response body; any other value selects an 11-byte body
        // of 2+2+1+4+2 bytes.
        if (getRicmd() == 42) {
            setResponse(byteBuffer.get());
        } else {
            setEcuId(byteBuffer.getShort());
            setCommandId(byteBuffer.getShort());
            setQuietMode(byteBuffer.get());
            setDuration(byteBuffer.getInt());
            setCount(byteBuffer.getShort());
        }
    }

    private static void setMidLen(short len) {
    }

    private static void setTimeStamp(int timeStamp) {
        SCHEDULETASK.timeStamp = timeStamp;
    }

    private static void setUserId(byte[] userId) {
        SCHEDULETASK.userId = Convert.byteArrayToString(userId);
    }

    private static void setVehicleId(byte[] vehicleId) {
        SCHEDULETASK.vehicleId = Convert.byteArrayToString(vehicleId);
    }

    private static void setEcuId(short ecuId) {
        SCHEDULETASK.ecuId = ecuId;
    }

    private static void setCommandId(short commandId) {
        SCHEDULETASK.commandId = commandId;
    }

    private static void setQuietMode(byte quietMode) {
        SCHEDULETASK.quietMode = quietMode;
    }

    private static void setDuration(int duration) {
        SCHEDULETASK.duration = duration;
    }

    private static void setCount(short count) {
        SCHEDULETASK.count = count;
    }

    private static void analyzeMiddle(byte[] midData) {
        // A fresh little-endian buffer fixes the byte order of every multi-byte read below.
        ByteBuffer buffer = ByteBuffer.allocate(midData.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(midData);
        buffer.position(0);
        // Byte 0 is skipped and bytes 1 to 6 hold the packet time, so entries start at offset 7,
        // where the second pass restarts.
        buffer.get();
        byte[] temTime = new byte[Sizes.TIME_TD_STRUCT_SIZE];
        buffer.get(temTime);
        setPacketTime(temTime);
        commandCount = 0;

        // count the commands by skipping over each length-prefixed entry
        while (buffer.position() < midData.length - 7) {
            // The loop needs at least 8 bytes left, the smallest entry being a 2-byte length plus
            // 6; the length covers everything after its own 2 bytes.
            short entryLen = buffer.getShort();
            int next = entryLen + buffer.position();
            // A length under 6 or one running past the array stops counting. Example: 20 bytes
            // with length 10 at offset 7 gives next = 19, one command, then stops because 19 is
            // not below 13.
            if (entryLen < 6 || next > midData.length)
                break;
            commandCount++;
            buffer.position(next);
        }

        short[] commandLens = new short[commandCount];
        LinkedList<byte[]> midPacket = new LinkedList<>();
        byte[] cmdTypes = new byte[commandCount];
        int[] durations = new int[commandCount];
        short[] counts = new short[commandCount];

        // The second pass re-reads the same entries and splits each into payload, 4-byte duration
        // and 2-byte count.
        buffer.position(7);
        for (int i = 0; i < commandCount; i++) {
            if (buffer.remaining() < Sizes.LENGTH_SIZE)
                break;
            commandLens[i] = buffer.getShort();
            // If this check fails, the remaining slots stay zero and middlePackets holds fewer
            // entries than commandCount.
            if (commandLens[i] < 6 || buffer.remaining() < commandLens[i])
                break;
            // With entry length 10 the payload is 4 bytes, and the duration and count take the
            // other 6.
            byte[] temp = new byte[commandLens[i] - 6];
            midPacket.add(temp);
            buffer.get(temp);
            durations[i] = buffer.getInt();
            counts[i] = buffer.getShort();
        }
        setMiddlePackets(midPacket);
        setCmdTypes(cmdTypes);
        setDurations(durations);
        setCounts(counts);
    }

    public static int getCommandCount() {
        return commandCount;
    }

    private static void setPacketTime(byte[] time) {
        packetTime = new Time_TD_Struct(time);
    }

    private static void setMiddlePackets(LinkedList<byte[]> middlePackets) {
        SCHEDULETASK.middlePackets = middlePackets;
    }

    private static void setCmdTypes(byte[] cmdTypes) {
        SCHEDULETASK.cmdTypes = cmdTypes;
    }

    private static void setDurations(int[] durations) {
        SCHEDULETASK.durations = durations;
    }

    private static void setCounts(short[] counts) {
        SCHEDULETASK.counts = counts;
    }

    public static Time_TD_Struct getPacketTime() {
        return packetTime;
    }

    public static List<byte[]> getMiddlePackets() {
        return middlePackets;
    }

    public static byte[] getCmdTypes() {
        return cmdTypes;
    }

    public static int[] getDurations() {
        return durations;
    }

    public static short[] getCounts() {
        return counts;
    }

    public static byte[] getRawData() {
        return rawData;
    }
}
