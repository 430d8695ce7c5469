// Stand-in for PersianDate (saman.zamani.persiandate): a Jalali date with the time of day it was made at.
package saman.zamani.persiandate;

import java.util.Calendar;

import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * A Jalali (Persian) date in the default time zone. The year, month and day are kept as set, so
 * they can be set one after another; the instant is worked out from them when it is read.
 */
public class PersianDate {

    private static final String[] DAY_NAMES = {
            "\u06cc\u06a9\u0634\u0646\u0628\u0647",             // Sunday
            "\u062f\u0648\u0634\u0646\u0628\u0647",             // Monday
            "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",       // Tuesday
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", // Wednesday
            "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647", // Thursday
            "\u062c\u0645\u0639\u0647",                         // Friday
            "\u0634\u0646\u0628\u0647"                          // Saturday
    };

    private int shYear;
    private int shMonth;
    private int shDay;
    private final int millisOfDay;

    public PersianDate() {
        Calendar now = Calendar.getInstance();
        int[] jalali = PersianCalendarUtils.julianDayToPersian(PersianCalendarUtils.gregorianToJulianDay(
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        shYear = jalali[0];
        shMonth = jalali[1];
        shDay = jalali[2];
        millisOfDay = ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) * 60
                + now.get(Calendar.SECOND)) * 1000 + now.get(Calendar.MILLISECOND);
    }

    public PersianDate setShYear(int shYear) {
        this.shYear = shYear;
        return this;
    }

    public PersianDate setShMonth(int shMonth) {
        this.shMonth = shMonth;
        return this;
    }

    public PersianDate setShDay(int shDay) {
        this.shDay = shDay;
        return this;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    /** One month on; a day past the end of the new month becomes its last day. */
    public PersianDate addMonth() {
        return moveMonths(1);
    }

    public PersianDate subMonth() {
        return moveMonths(-1);
    }

    private PersianDate moveMonths(int months) {
        int index = shYear * 12 + (shMonth - 1) + months;
        shYear = Math.floorDiv(index, 12);
        shMonth = Math.floorMod(index, 12) + 1;
        shDay = Math.min(shDay, getMonthDays());
        return this;
    }

    /** The day of the week as java.util.Calendar numbers it: 1 is Sunday, 7 is Saturday. */
    public int dayOfWeek() {
        // Julian day 0 was a Monday.
        long julianDay = PersianCalendarUtils.persianToJulianDay(shYear, shMonth, shDay);
        return (int) Math.floorMod(julianDay + 1, 7L) + 1;
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek() - 1];
    }

    public int getMonthDays() {
        return PersianCalendarUtils.persianMonthDays(shYear, shMonth);
    }

    /** Milliseconds since the epoch. */
    public long getTime() {
        int[] gregorian = PersianCalendarUtils.julianDayToGregorian(
                PersianCalendarUtils.persianToJulianDay(shYear, shMonth, shDay));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        calendar.add(Calendar.MILLISECOND, millisOfDay);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersianDate && ((PersianDate) other).getTime() == getTime();
    }

    @Override
    public int hashCode() {
        long time = getTime();
        return (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        return shYear + "/" + shMonth + "/" + shDay;
    }
}
