/*
 * Collects log records that may span several packets, using static state that lasts between calls.
 * setData clears the result lists when a read session starts and passes each packet to
 * analyzeLogs. That method walks records that begin with the marker bytes 0x52 0x4B. Type 11
 * records go to gpss, and types 44 and 45 go to the command lists with their time and ID. Each
 * record counts toward logsCount. A packet without the marker is treated as the rest of a record
 * cut off by the previous packet. A closing trailer can end the session so the next setData starts
 * fresh.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.rayan.Util.Convert;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;

public class SERVER_READ_ALL_LOGS {
    private static final byte START = 0x01;

    private static LinkedList<Byte> stream = new LinkedList<>();
    private static LinkedList<byte[]> commandResults = new LinkedList<>();
    private static LinkedList<Short> commandIDs = new LinkedList<>();
    private static LinkedList<Time_TD_Struct> commandTimes = new LinkedList<>();
    private static LinkedList<byte[]> gpss = new LinkedList<>();
    private static LinkedList<Time_TD_Struct> gpsTimes = new LinkedList<>();
    private static int logsCount;
    /**
     * Starts at START and changes only through setState; parsing reads it only for logging.
     */
    private static byte state = START;
    private static boolean isReadingLogsStarted = false;
    private static byte[] rawData;
    private static byte[] lastIncompleteLog;
    /**
     * Counts records across packets and resets only when a ricmd-31 trailer is read, so logsCount
     * is a total for the whole read.
     */
    private static int counter = 0;

    public static void setData(byte[] d, int l) {
        rawData = d;
        logsCount = l;
        // Lists are cleared once per session; later packets append until a trailer with counter
        // byte 0x01 clears the flag.
        if (!isReadingLogsStarted) {
            isReadingLogsStarted = true;
            commandResults.clear();
            commandIDs.clear();
            commandTimes.clear();
            gpss.clear();
            gpsTimes.clear();
        }
        analyzeLogs(d);
    }

    private static void analyzeLogs(byte[] logsData) {
        if (logsData[0] == 0x52 && logsData[1] == 0x4B) {
            Log.d("MechTest", "All Logs 1 ");
            Log.d("MechTest", "All Logs 1 countwer : " + counter);
            Log.d("MechTest", "All Logs 1 logCount : " + logsCount);
            ByteBuffer b = ByteBuffer.allocate(logsData.length).order(ByteOrder.LITTLE_ENDIAN);
            b.put(logsData);
            b.position(0);
            while (counter < logsCount) {
                Log.d("MechTest", "counter :  " + counter );
                // Fewer than 5 bytes (marker, length, type) cannot start a record, so parsing
                // stops at that record's start.
                if (logsData.length - b.position() < Sizes.RK_SIZE + Sizes.LENGTH_SIZE + 1) {
                    Log.d("MechTest", "All Logs naqes 11111 :  " + counter);
                    break;
                }
                b.get();
                b.get();
                short len = b.getShort();
                // A record takes len + 6 bytes: 2 marker, 2 length, len from the type byte on, and
                // 2 CRC; if fewer remain, stepping back 4 puts the cursor on the marker so the
                // saved leftover starts with it.
                if (len < 1 || logsData.length - b.position() < len + Sizes.CRC_SIZE) {
                    Log.d("MechTest", "All Logs naqes 2 :  " + counter);
                    b.position(b.position() - 4);
                    break;
                }
                byte hw = b.get();
                switch (hw) {
                    case 11:
                        // Stepping back 5 bytes reaches the marker so the whole record, CRC
                        // included, is stored.
                        b.position(b.position() - 5);
                        byte[] gpsValues = new byte[len + Sizes.RK_SIZE + Sizes.LENGTH_SIZE + Sizes.CRC_SIZE];
                        b.get(gpsValues);
                        Log.d("MechTest", "gps : " + Convert.byteArrayToHex(gpsValues));
                        gpss.add(gpsValues);
                        Log.d("MechTest", "gps size : " + gpss.size());
                        break;
                    case 44:
                        byte[] temTimeValue = new byte[Sizes.TIME_TD_STRUCT_SIZE];
                        b.get(temTimeValue);
                        commandTimes.add(new Time_TD_Struct(temTimeValue));
                        short paramID = b.getShort();
                        Log.d("MechTest", "Param ID : " + paramID);
                        commandIDs.add(paramID);
                        // Stepping back 13 bytes (2 marker, 2 length, 1 type, 6 time, 2 ID)
                        // reaches the record start before copying it whole.
                        b.position(b.position() - 13);
                        byte[] paramValues = new byte[len + Sizes.RK_SIZE + Sizes.LENGTH_SIZE + Sizes.CRC_SIZE];
                        b.get(paramValues);
                        Log.d("MechTest", "param : " + Convert.byteArrayToHex(paramValues));
                        commandResults.add(paramValues);
                        Log.d("MechTest", "param size : " + commandResults.size());
                        break;
                    case 45:
                        byte[] temTimeFault = new byte[Sizes.TIME_TD_STRUCT_SIZE];
                        b.get(temTimeFault);
                        commandTimes.add(new Time_TD_Struct(temTimeFault));
                        short faultID = b.getShort();
                        Log.d("MechTest", "Fault ID : " + faultID);
                        commandIDs.add(faultID);
                        // Types 44 and 45 share commandTimes, commandIDs and commandResults, so
                        // one index links a record's time, ID and bytes.
                        b.position(b.position() - 13);
                        byte[] faultValues = new byte[len + Sizes.RK_SIZE + Sizes.LENGTH_SIZE + Sizes.CRC_SIZE];
                        b.get(faultValues);
                        Log.d("MechTest", "fault : " + Convert.byteArrayToHex(faultValues));
                        commandResults.add(faultValues);
                        Log.d("MechTest", "fault size : " + commandResults.size());
                        break;
                    default:
                        // Other types are read only to step past them; they still count toward
                        // logsCount.
                        b.position(b.position() - 5);

                        byte[] otherValue = new byte[len + Sizes.RK_SIZE + Sizes.LENGTH_SIZE + Sizes.CRC_SIZE];
                        b.get(otherValue);
                        Log.d("MechTest", "other : " + Convert.byteArrayToHex(otherValue));
                        Log.d("MechTest", "other data received.");
                        break;
                }
                counter++;
            }
            Log.d("MechTest", "All Logs 3 + counter :  " + counter);
            // The 11-byte trailer is a 4-byte value, ricmd, one byte, another 4-byte value and a
            // counter byte.
            if ((counter == logsCount) && (logsData.length - b.position() >= 11)) {
                Log.d("MechTest", "All Logs 4 ");
                b.getInt();
                byte ricmd = b.get();
                if (ricmd == 31) {
                    Log.d("MechTest", "All Logs 5 ");
                    b.get();
                    b.getInt();
                    byte counterByte = b.get();
                    if (counterByte == 0x01)
                        isReadingLogsStarted = false;
                    Log.d("MechTest", "state : " + getState());
                    counter = 0;
                }
            } else {
                // Reached when records are still missing or under 11 bytes follow the last one;
                // the tail from the cursor is saved, possibly empty.
                Log.d("MechTest", "Naqes 3 ");
                int lastPos = b.position();
                int nextSize = logsData.length - lastPos;
                lastIncompleteLog = new byte[nextSize];
                b.get(lastIncompleteLog);
                Log.d("MechTest", "Naqes 4: " + lastIncompleteLog.length);
                if (lastIncompleteLog.length != 0)
                    Log.d("MechTest", "Naqes 4: " + Convert.byteArrayToHex(lastIncompleteLog));
            }
        } else {
            Log.d("MechTest", "Not RK Packet.");
            if (lastIncompleteLog.length == 0) {
                return;
            }
            // The leftover goes first, so a record split 3 + 9 bytes over two packets becomes one
            // 12-byte record with its marker at offset 0, passing the marker check on the
            // recursive call.
            ByteBuffer b = ByteBuffer.allocate(logsData.length + lastIncompleteLog.length).order(ByteOrder.LITTLE_ENDIAN);
            b.put(lastIncompleteLog);
            b.put(logsData);
            analyzeLogs(b.array());
        }
    }

    public static void setState(byte state) {
        SERVER_READ_ALL_LOGS.state = state;
    }

    public static LinkedList<byte[]> getCommandResults() {
        return commandResults;
    }

    public static LinkedList<Short> getCommandIDs() {
        return commandIDs;
    }

    public static LinkedList<Time_TD_Struct> getCommandTimes() {
        return commandTimes;
    }

    public static LinkedList<Time_TD_Struct> getGpsTimes() {
        return gpsTimes;
    }

    public static LinkedList<byte[]> getGpss() {
        return gpss;
    }

    public static int getLogsCount() {
        return logsCount;
    }

    public static byte getState() {
        return state;
    }

    public static byte[] getRawData() {
        return rawData;
    }

    public static boolean getIsReadingLogsStarted() {
        return isReadingLogsStarted;
    }
}
