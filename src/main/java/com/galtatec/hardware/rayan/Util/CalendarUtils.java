package com.galtatec.hardware.rayan.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtils {
    private static DateFormat formatter;

    static {
        formatter = new SimpleDateFormat("HH:mm:ss");
    }

    /**
     * The value is multiplied by 1000, so it is taken as seconds: 3725 formats as "01:02:05", and
     * counts of a day or more wrap.
     */
    public static String ConvertSecondToHHMMString(long milliseconds) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        formatter.setTimeZone(tz);
        return formatter.format(new Date(milliseconds * 1000));
    }

    public static int getTimeStamp(){
        java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis() / 1000L);
        return (int)timestamp.getTime();
    }
}
