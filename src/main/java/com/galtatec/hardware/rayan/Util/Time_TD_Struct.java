/*
 * Holds a date and time as six int fields, with the year counted from 2000 when built from a
 * Calendar. It converts to and from a six-byte array in year, month, day, hour, minute, second
 * order. Static helpers take the current time from Calendar and return it as a struct, as bytes or
 * as strings. timeDifferenceFromNow turns a struct back into a Calendar to measure elapsed
 * milliseconds.
 */
package com.galtatec.hardware.rayan.Util;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class Time_TD_Struct {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public Time_TD_Struct(){

    }

    public Time_TD_Struct(int year, int month, int day, int hour, int minute, int second)
    {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Reads ar[0..5] as signed bytes, so the array must hold at least six.
     */
    public Time_TD_Struct(byte ar[])
    {
        this.year = ar[0];
        this.month = ar[1];
        this.day = ar[2];
        this.hour = ar[3];
        this.minute = ar[4];
        this.second = ar[5];
    }

    /**
     * Calendar months start at 0, hence the +1; 14:07:30 on 5 March 2024 gives 24, 3, 5, 14, 7,
     * 30.
     */
    public Time_TD_Struct(Calendar mCal)
    {
        this.year = mCal.get(Calendar.YEAR) - 2000;
        this.month = mCal.get(Calendar.MONTH) + 1;
        this.day = mCal.get(Calendar.DAY_OF_MONTH);
        this.hour = mCal.get(Calendar.HOUR_OF_DAY);
        this.minute = mCal.get(Calendar.MINUTE);
        this.second = mCal.get(Calendar.SECOND);
    }

    public static Time_TD_Struct getInstance()
    {
        Calendar mCal=Calendar.getInstance();
        return new Time_TD_Struct(mCal);
    }

    public static byte[] getCurrentTime() {
        return new Time_TD_Struct(Calendar.getInstance()).getBytes();
    }

    /**
     * Setting the zone on the calendar makes the fields below read in GMT rather than the device
     * zone.
     */
    public static byte[] getCurrentGMTTime() {
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        return new Time_TD_Struct(calendar).getBytes();
    }

    /**
     * Returns the current seconds since the epoch; the Timestamp holds that number as given, so
     * getTime returns it unchanged.
     */
    public static int getTimeStamp()
    {
        java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis() / 1000L);
        return (int)timestamp.getTime();
    }


    /**
     * Slash-separated with no seconds and no padding, e.g. "24/3/5/14/7".
     */
    public static String getCurrentTimeString()
    {
        Time_TD_Struct temp=Time_TD_Struct.getInstance();
        return temp.year+"/"+temp.month+"/"+temp.day+"/"+temp.hour+"/"+temp.minute;
    }

    /**
     * Each field is cast to byte, so only values from -128 to 127 survive unchanged; a year offset
     * such as 24 fits.
     */
    public byte[] getBytes()
    {
        return new byte[]{ (byte)year , (byte)month ,(byte) day, (byte)hour, (byte)minute, (byte)second };
    }

    public static long timeDifferenceFromNow(Time_TD_Struct _time)
    {
        Calendar tCal=Calendar.getInstance();
        // Undoes the Calendar constructor's offsets: 2000 is added back to the year and 1 is taken
        // from the month. Milliseconds stay as set by getInstance.
        tCal.set((int)_time.getBytes()[0] + 2000,(int)_time.getBytes()[1] - 1,(int)_time.getBytes()[2],(int)_time.getBytes()[3],(int)_time.getBytes()[4],(int)_time.getBytes()[5]);

        Log.d("MechTest","Given time : " +(int)_time.getBytes()[0]);
        Log.d("MechTest","Given time : " +(int)_time.getBytes()[1]);
        Log.d("MechTest","Given time : " +(int)_time.getBytes()[2]);
        Log.d("MechTest","Given time : " +(int)_time.getBytes()[3]);
        Log.d("MechTest","Given time : " +(int)_time.getBytes()[4]);
        Log.d("MechTest","Given time : " +(int)_time.getBytes()[5]);

        Calendar mCal=Calendar.getInstance();

        Log.d("MechTest","Current time : "+ (mCal.get(Calendar.YEAR) - 2000));
        Log.d("MechTest","Current time : "+ (mCal.get(Calendar.MONTH) + 1));
        Log.d("MechTest","Current time : "+ mCal.get(Calendar.DAY_OF_MONTH));
        Log.d("MechTest","Current time : "+ mCal.get(Calendar.HOUR_OF_DAY));
        Log.d("MechTest","Current time : "+ mCal.get(Calendar.MINUTE));
        Log.d("MechTest","Current time : "+ mCal.get(Calendar.SECOND));

        getCurrentTime();

        // Now minus the given time in milliseconds; positive when the given time is in the past,
        // e.g. 60000 for a time one minute ago.
        return (mCal.getTime().getTime() - tCal.getTime().getTime());
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Omits seconds and pads nothing, e.g. "24/3/5  -  14:7"; the instance version below adds
     * seconds.
     */
    public static String showString(Time_TD_Struct time)
    {
        String st = "";
        st = time.getYear()+ "/" + time.getMonth() + "/" + time.getDay();
        String tt = "";
        tt = time.getHour()+ ":" + time.getMinute();
        return  st + "  -  " + tt;
    }

    public  String showString()
    {
        String st = "";
        st = getYear()+ "/" + getMonth() + "/" + getDay();
        String tt = "";
        tt = getHour()+ ":" + getMinute() + ":" + getSecond();
        return  st + "  -  " + tt;
    }

}
