/*
 * Checks PersianCalendar's Gregorian-to-Jalali conversion and weekday names around Nowruz and a
 * leap Esfand, the Shamsi date-time shown for a server ISO timestamp, and the rounding and
 * grouping of prices by UtilsNumbers.
 */
package com.welbevia.client.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

/**
 * The Jalali dates and the prices the screens show.
 */
public class PersianDateAndNumberFormatTest {

    /**
     * Months are zero-based, so jalali(2024, 2, 20) means 20 March 2024, the first day of 1403.
     */
    private static String jalali(int year, int zeroBasedMonth, int day) {
        PersianCalendar calendar = new PersianCalendar(year, zeroBasedMonth, day);
        return calendar.getIranianDate() + " " + calendar.getDayOfWeek();
    }

    @Test
    public void gregorianDatesBecomeJalaliAcrossNowruzAndLeapYears() {
        assertEquals("1402/12/29 سه شنبه", jalali(2024, 2, 19));
        assertEquals("1403/1/1 چهارشنبه", jalali(2024, 2, 20));
        assertEquals("1403/10/11 سه شنبه", jalali(2024, 11, 31));
        // 1403 is a leap year: Esfand has 30 days.
        assertEquals("1403/12/30 پنجشنبه", jalali(2025, 2, 20));
        assertEquals("1404/1/1 جمعه", jalali(2025, 2, 21));
        assertEquals("1378/10/11 شنبه", jalali(2000, 0, 1));
    }

    @Test
    public void aServerTimeWithMicrosecondsShowsItsOwnMinute() {
        TimeZone zone = TimeZone.getDefault();
        // The expected 08:30 is the UTC time, so the default zone is pinned to UTC and restored in
        // finally so later tests see their own zone; the .987654 fraction must not move the minute
        // shown.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("1403/02/12 08:30", Util.getShamsiDateTimeIsoFormat("2024-05-01T08:30:00.987654Z"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void pricesAreRoundedAndGroupedInThrees() {
        assertEquals("1,234,567", UtilsNumbers.formatNumber(1234567, 0, true));
        // 999.5 rounds up to 1000 before the separator is added; -1234.25 with one decimal becomes
        // -1,234.3, rounding away from zero; false turns grouping off.
        assertEquals("1,000", UtilsNumbers.formatNumber(999.5f, 0, true));
        assertEquals("950", UtilsNumbers.formatNumber(950, 0, true));
        assertEquals("-1,234.3", UtilsNumbers.formatNumber(-1234.25f, 1, true));
        assertEquals("25000", UtilsNumbers.formatNumber(25000, 0, false));
    }
}
