/*
 * Holds a date and time as six int fields and returns each one as a single byte holding its low 8
 * bits. The fields come from the constructor, from a Date, or from the setters. isReady reports
 * whether any of them is nonzero.
 */
package com.galtatec.hardware.DataModels;

import java.util.Date;

public class TD_STRUCT {
    private int Year;
    private int Month;
    private int Day;
    private int Hours;
    private int Minutes;
    private int Seconds;

    public TD_STRUCT(int year, int month, int day, int hours, int minutes, int seconds) {
        Year = year;
        Month = month;
        Day = day;
        Hours = hours;
        Minutes = minutes;
        Seconds = seconds;
    }
    public TD_STRUCT(){

    }
    /**
     * Uses Date's legacy getters, so Year holds years since 1900 and Month runs 0-11, with March
     * stored as 2. Day is the day of the month.
     */
    public TD_STRUCT(Date date){
        Year = date.getYear();
        Month = date.getMonth();
        Day = date.getDate();
        Hours = date.getHours();
        Minutes = date.getMinutes();
        Seconds = date.getSeconds();
    }

    /**
     * Combines the first two bytes as an unsigned little-endian 16-bit value, so 0xE8 and 0x03
     * give 232 + 768 = 1000. At least two arguments are needed, or indexing throws.
     */
    public static int byteToInteger(byte... bys) {
        return (bys[0] & 0xFF) | (bys[1] & 0xFF) << 8;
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
     * False only when all six fields are 0, as after the no-arg constructor.
     */
    public boolean isReady() {
        if (Year != 0 || Month != 0 || Day != 0 || Hours != 0 || Minutes != 0 || Seconds != 0)
            return true;
        return false;
    }

    public String getDateTime() {
        return Year + " - " + Month + " - " + Day + " - " + Hours + " - " + Minutes + " - " + Seconds;
    }


    /**
     * Keeps only the low 8 bits, so 300 becomes 44.
     */
    private byte[] getByteFromInt(int i) {
        byte[] bytes = new byte[1];
        bytes[0] = (byte) ((i) & 0xFF);
        return bytes;
    }

}
