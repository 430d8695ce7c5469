// Stand-in for the Persian date picker's PersianPickerDate (ir.hamsaa.persiandatepicker.api): the Jalali date a user picked.
package ir.hamsaa.persiandatepicker.api;

import java.util.Calendar;
import java.util.Date;

import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/** A picked Jalali date, at the time of day it was picked, in the default time zone. */
public final class PersianPickerDate {

    private static final String[] MONTH_NAMES = {
            "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646", "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
            "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f",
            "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646",
            "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"
    };
    private static final String[] DAY_NAMES = {
            "\u06cc\u06a9\u0634\u0646\u0628\u0647", "\u062f\u0648\u0634\u0646\u0628\u0647",
            "\u0633\u0647\u200c\u0634\u0646\u0628\u0647", "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647",
            "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647", "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647"
    };

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;
    private final long timestamp;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
        int[] gregorian = PersianCalendarUtils.julianDayToGregorian(
                PersianCalendarUtils.persianToJulianDay(persianYear, persianMonth, persianDay));
        Calendar calendar = Calendar.getInstance();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        this.timestamp = calendar.getTimeInMillis();
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /** Milliseconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public Date getGregorianDate() {
        return new Date(timestamp);
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[persianMonth - 1];
    }

    /** For example "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647 5 \u0645\u0647\u0631 1402". */
    public String getPersianLongDate() {
        long julianDay = PersianCalendarUtils.persianToJulianDay(persianYear, persianMonth, persianDay);
        // Julian day 0 was a Monday.
        String dayName = DAY_NAMES[(int) Math.floorMod(julianDay + 1, 7L)];
        return dayName + " " + persianDay + " " + getPersianMonthName() + " " + persianYear;
    }
}
