/*
 * Holds the log count and state from an info packet in static fields. They are read through the
 * Util stream helpers: two leading bytes are discarded, then an integer count and a state byte are
 * read.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.rayan.Util.Util;

import java.util.LinkedList;

public class SERVER_READ_INFO {
    private static LinkedList<Byte> stream = new LinkedList<>();
    private static int logsCount;
    private static byte state;
    private static byte[] rawData;

    public static void setData(byte[] data) {
        Util.setStream(stream, data);
        rawData = Util.setStream(stream, data);
        Util.getByte(stream);
        Util.getByte(stream);
        setLogsCount(Util.getInteger(stream));
        setState(Util.getByte(stream));
    }

    public static void setLogsCount(int logsCount) {
        SERVER_READ_INFO.logsCount = logsCount;
    }

    public static void setState(byte state) {
        SERVER_READ_INFO.state = state;
    }

    public static void setRawData(byte[] rawData) {
        SERVER_READ_INFO.rawData = rawData;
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

    /**
     * Only a state of zero reports that logs are still being read.
     */
    public static boolean getIsReadingLogs() {
        return getState() == 0x00;
    }
}
