/*
 * Holds a date and time as six integer fields in the form the device messages use: year counted
 * from 2000, month 1 to 12, then day, hour, minute and second. Instances come from explicit
 * values, a six-byte array or a Calendar. getBytes packs the fields back into six bytes in the
 * same order, so the byte constructor and getBytes round-trip. Static helpers build the current
 * time, format it as text and measure how far a given time lies from now.
 */
package com.welbevia.client.rayanActivation.Util;

import android.util.Log;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

public class Time_TD_Struct {
	
	/**
	 * Years since 2000 when filled from a Calendar, so 2024 is stored as 24.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private int second;

	/**
	 * All fields stay zero until the setters are called.
	 */
	public Time_TD_Struct() {
	}
	
	public Time_TD_Struct(int year, int month, int day, int hours, int minutes, int seconds){
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hours;
		this.minute = minutes;
		this.second = seconds;
	}
	
	public Time_TD_Struct(byte[] time){
		// Needs at least six bytes; each is read as a signed value, so bytes above 0x7F become
		// negative fields.
		this.year = (int) time[0];
		this.month = (int) time[1];
		this.day = (int) time[2];
		this.hour = (int) time[3];
		this.minute = (int) time[4];
		this.second = (int) time[5];
	}
	
	public Time_TD_Struct(Calendar date) {
		year = date.get(Calendar.YEAR) - 2000;
		// Calendar months run 0 to 11, so one is added to store 1 to 12.
		month = date.get(Calendar.MONTH) + 1;
		day = date.get(Calendar.DAY_OF_MONTH);
		hour = date.get(Calendar.HOUR_OF_DAY);
		minute = date.get(Calendar.MINUTE);
		second = date.get(Calendar.SECOND);
	}
	
	public static Time_TD_Struct getInstance(){
		Calendar date = Calendar.getInstance();
		return new Time_TD_Struct(date);
	}
	
	public static byte[] getCurrentTime(){
		Calendar date = Calendar.getInstance();
		return new Time_TD_Struct(date).getBytes();
	}
	
	/**
	 * this method returns the current time in the GMT time zone.
	 */
	public static byte[] getCurrentGMTTime(){
		Calendar date = Calendar.getInstance();
		// Changing the zone keeps the instant but recomputes the fields, so the bytes show GMT
		// wall-clock time.
		date.setTimeZone(TimeZone.getTimeZone("GMT"));
		return new Time_TD_Struct(date).getBytes();
	}
	
	public static int getTimeStamp(){
		// Holds whole seconds since the epoch; getTime returns that same number, cast to int.
		Timestamp ts = new Timestamp(System.currentTimeMillis()/1000);
		return (int) ts.getTime();
	}
	
	

	public static String getCurrentTimeString(){
		Time_TD_Struct s = Time_TD_Struct.getInstance();
		// Seconds are left out and every part is slash-separated, as in "24/3/5/14/7".
		return s.year + "/" + s.month + "/" + s.day + "/" + s.hour 
				+ "/" + s.minute;
	}

	public byte[] getBytes(){
		byte[] temp = new byte[6];
		// Each field keeps only its low eight bits, so a year over 127 or any negative value does
		// not come back unchanged.
		temp[0] = (byte)year;
		temp[1] = (byte)month;
		temp[2] = (byte)day;
		temp[3] = (byte)hour;
		temp[4] = (byte)minute;
		temp[5] = (byte)second;
		return temp;
	}

	/**
	 * @param year
	 *            the year to set
	 */
	public void setYear(int year) {
		this.year = year;
	}

	/**
	 * @param month
	 *            the month to set
	 */
	public void setMonth(int month) {
		this.month = month;
	}

	/**
	 * @param day
	 *            the day to set
	 */
	public void setDay(int day) {
		this.day = day;
	}

	/**
	 * @param hour
	 *            the hour to set
	 */
	public void setHour(int hour) {
		this.hour = hour;
	}

	/**
	 * @param minute
	 *            the minute to set
	 */
	public void setMinute(int minute) {
		this.minute = minute;
	}

	/**
	 * @param second
	 *            the second to set
	 */
	public void setSecond(int second) {
		this.second = second;
	}

	/**
	 * @return the year
	 */
	public int getYear() {
		return year;
	}

	/**
	 * @return the month
	 */
	public int getMonth() {
		return month;
	}

	/**
	 * @return the day
	 */
	public int getDay() {
		return day;
	}

	/**
	 * @return the hour
	 */
	public int getHour() {
		return hour;
	}

	/**
	 * @return the minute
	 */
	public int getMinute() {
		return minute;
	}
	/**
	 * @return the second
	 */
	public int getSecond() {
		return second;
	}
	
	public static String showString(Time_TD_Struct s){
		// Shows hours and minutes only, unlike the instance version below, which adds seconds.
		String date = s.getYear()+ "/" + s.getMonth() + "/" + s.getDay();
		String time = s.getHour() + ":" + s.getMinute();
		return date + "  -  " + time;
	}
	
	public String showString(){
		String date = this.getYear()+ "/" + this.getMonth() + "/" + this.getDay();
		String time = this.getHour() + ":" + this.getMinute() + ":" + this.getSecond();
		return date + "  -  " + time;
	}
	
	/**
	 * @param tdTime
	 * @return	time difference in milliSeconds from the given TD_tim_struct time to the current time
	 */
	public static long timeDifferenceFromNow(Time_TD_Struct tdTime){
        Calendar calendar = Calendar.getInstance();
        
        // Rebuilds a Calendar in the default zone, adding back 2000 and the month offset;
        // milliseconds keep the value this Calendar had when it was created.
        calendar.set(tdTime.getBytes()[0] +2000, tdTime.getBytes()[1]-1, tdTime.getBytes()[2],
        		tdTime.getBytes()[3], tdTime.getBytes()[4], tdTime.getBytes()[5]);
        
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[0]);
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[1]);
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[2]);
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[3]);
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[4]);
        Log.d("MechTest", "Given time : "+tdTime.getBytes()[5]);
        
        Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR) - 2000;
		int m = c.get(Calendar.MONTH) + 1;
		int d = c.get(Calendar.DAY_OF_MONTH);
		int h = c.get(Calendar.HOUR_OF_DAY);
		
		Log.d("MechTest", "Current time : "+y);
		Log.d("MechTest", "Current time : "+m);
		Log.d("MechTest", "Current time : "+d);
		Log.d("MechTest", "Current time : "+h);
		Log.d("MechTest", "Current time : "+c.get(Calendar.MINUTE));
		Log.d("MechTest", "Current time : "+c.get(Calendar.SECOND));

        getCurrentTime();
        // Positive when the given time is in the past, so a time five minutes ago gives about
        // 300000.
        return (c.getTime().getTime() - calendar.getTime().getTime());
	}
	
	
}
