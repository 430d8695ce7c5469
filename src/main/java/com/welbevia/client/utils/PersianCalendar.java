/*
 * Converts the Gregorian date to a day count from 1600-01-01 and takes the weekday from it. The
 * count is shifted to Jalali year 979 and split into 33-year and 4-year cycles, then into months
 * of 31 and 30 days. Example: 1600-03-20 (month 2) gives days=79 and jDays=0, so 979/1/1, a
 * Monday.
 */
package com.welbevia.client.utils;

/**
 * One day of the Iranian (Jalali, solar Hijri) calendar, built from a Gregorian date. The month
 * is given zero-based, as Calendar.MONTH reports it.
 */
public class PersianCalendar {

    private static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    /**
     * Days in a common year before each Gregorian month; the leap day is added separately.
     */
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int iranianYear;
    private final int iranianMonth;
    private final int iranianDay;
    /**
     * 0 is Saturday, the first day of the Iranian week.
     */
    private final int dayOfWeek;

    public PersianCalendar(int gregorianYear, int gregorianMonth, int gregorianDay) {
        // Converts the zero-based month to 1..12.
        int month = gregorianMonth + 1;
        int gy = gregorianYear - 1600;
        // Days since 1600-03-01 (Gregorian) counted from 1600-01-01.
        long days = 365L * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400
                + GREGORIAN_DAYS_BEFORE_MONTH[month - 1] + gregorianDay - 1;
        // The leap day counts only after February of a leap year.
        if (month > 2 && isGregorianLeap(gregorianYear)) {
            days++;
        }
        // 1600-01-01 was a Saturday.
        dayOfWeek = (int) (days % 7);

        // 1600-01-01 is day 287 (zero-based) of Jalali year 978.
        long jDays = days - 79;
        // 12053 days is 33 Jalali years with 8 leap years. Dates before 1600-03-20 give a negative
        // jDays, where / and % round toward zero, so only dates from that day on convert
        // correctly.
        long cycles = jDays / 12053;
        jDays %= 12053;
        // 1461 days is 4 years, one of them 366 days long.
        int jy = 979 + 33 * (int) cycles + 4 * (int) (jDays / 1461);
        jDays %= 1461;
        // The first year of each 4-year block is the 366-day one. Example: jDays=366 gives jy+1
        // and jDays=0.
        if (jDays >= 366) {
            jy += (int) ((jDays - 1) / 365);
            jDays = (jDays - 1) % 365;
        }
        int jm;
        int jd;
        // The first six months have 31 days each, 186 days in total. Example: jDays=200 gives
        // month 7, day 15.
        if (jDays < 186) {
            jm = 1 + (int) (jDays / 31);
            jd = 1 + (int) (jDays % 31);
        } else {
            jm = 7 + (int) ((jDays - 186) / 30);
            jd = 1 + (int) ((jDays - 186) % 30);
        }
        iranianYear = jy;
        iranianMonth = jm;
        iranianDay = jd;
    }

    private static boolean isGregorianLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public int getIranianYear() {
        return iranianYear;
    }

    public int getIranianMonth() {
        return iranianMonth;
    }

    public int getIranianDay() {
        return iranianDay;
    }

    /**
     * The date as year/month/day, e.g. "1403/1/1".
     */
    public String getIranianDate() {
        return iranianYear + "/" + iranianMonth + "/" + iranianDay;
    }

    /**
     * The Persian name of the weekday, e.g. "شنبه" for Saturday.
     */
    public String getDayOfWeek() {
        return DAY_NAMES[dayOfWeek];
    }
}
