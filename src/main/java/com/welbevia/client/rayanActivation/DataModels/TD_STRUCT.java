/*
 * Holds a date and time as six int fields, set directly, through setters, or from a
 * java.util.Date. Each field is returned as a one-byte array of its low 8 bits.
 */
package com.welbevia.client.rayanActivation.DataModels;

import java.util.Date;

public class TD_STRUCT {
    private int Year;
    private  int Month;
    private int Day;
    private int Hours;
    private int Minutes;
    private int Seconds;



   public TD_STRUCT(int year,int month,int day,int hours,int minutes, int seconds){
        Year=year;
        Month=month;
        Day=day;
        Hours=hours;
        Minutes=minutes;
        Seconds=seconds;
    }
    public TD_STRUCT(){}
    /**
     * Date.getYear returns the year minus 1900 and getMonth counts January as 0, and both are
     * stored unchanged.
     */
    public TD_STRUCT(Date date){
        Year=date.getYear();
        Month=date.getMonth();
        Day=date.getDate();
        Hours=date.getHours();
        Minutes=date.getMinutes();
        Seconds=date.getSeconds();

    }

    /**
     * Reads only data[0] and data[1]: fewer than two arguments throws
     * ArrayIndexOutOfBoundsException, and extra ones are ignored. For (0x34, 0x12) the result is
     * 0x1234.
     */
    public static int byteToInteger(byte ...data) {
        // ---- Little endian: first byte is the low byte, second the high byte ----
        int value = data[0] & 0xFF;
        return ((data[1] & 0xFF) << 8) | value;
    }

    public byte[] getYear() {
        return getByteFromInt(Year);
    }

    public void setYear(int year) {
        Year = year;
    }

    public byte[] getMonth() {
        return getByteFromInt(Month);
    }

    public void setMonth(int month) {
        Month = month;
    }

    public byte[] getDay() {
        return getByteFromInt(Day);
    }

    public void setDay(int day) {
        Day = day;
    }

    public byte[] getHours() {
        return getByteFromInt(Hours);
    }

    public void setHours(int hours) {
        Hours = hours;
    }

    public byte[] getMinutes() {
        return getByteFromInt(Minutes);
    }

    public void setMinutes(int minutes) {
        Minutes = minutes;
    }

    public byte[] getSeconds() {
        return getByteFromInt(Seconds);
    }

    public void setSeconds(int seconds) {
        Seconds = seconds;
    }

    /**
     * True when any field is nonzero, so an object from the no-argument constructor is not ready
     * until something is set.
     */
    public boolean isReady() {
       return Year != 0|| Month != 0|| Day != 0|| Hours != 0|| Minutes != 0|| Seconds != 0;

    }
    public String getDateTime(){
       return Year+" - "+Month+" - "+Day+" - "+Hours+" - "+Minutes+" - "+Seconds;
    }
    /**
     * Keeps only the low 8 bits as a signed byte: 300 becomes 44, and 200 becomes -56.
     */
    private byte[]getByteFromInt(int value){
        return  new byte[]{(byte) (value & 0xFF)};
    }
}
