// Stand-in for the Persian date picker's PersianCalendarUtils (ir.hamsaa.persiandatepicker.util): Jalali calendar arithmetic.
package ir.hamsaa.persiandatepicker.util;

/**
 * Conversions between the Jalali (Persian) calendar, the Gregorian calendar and Julian day
 * numbers, by the arithmetic algorithm of Borkowski: the Jalali leap years follow the 33-year
 * cycles between the break years below, valid for Jalali years -61 to 3177.
 */
public final class PersianCalendarUtils {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private PersianCalendarUtils() {
    }

    public static boolean isPersianLeapYear(int year) {
        return jalCal(year)[0] == 0;
    }

    /** Days in a Jalali month (1-12): 31 for the first six, 30 for the next five, 29 or 30 for Esfand. */
    public static int persianMonthDays(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isPersianLeapYear(year) ? 30 : 29;
    }

    public static long persianToJulianDay(int year, int month, int day) {
        int[] r = jalCal(year);
        return gregorianToJulianDay(r[1], 3, r[2]) + (month - 1) * 31L - (month / 7) * (month - 7) + day - 1;
    }

    /** {year, month, day} of a Julian day number. */
    public static int[] julianDayToPersian(long julianDay) {
        int gy = julianDayToGregorian(julianDay)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        long k = julianDay - gregorianToJulianDay(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + (int) (k / 31), (int) (k % 31) + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        return new int[]{jy, 7 + (int) (k / 30), (int) (k % 30) + 1};
    }

    public static long gregorianToJulianDay(int year, int month, int day) {
        long d = div((year + div(month - 8, 6) + 100100) * 1461L, 4)
                + div(153L * mod(month + 9, 12) + 2, 5) + day - 34840408;
        return d - div(div(year + 100100 + div(month - 8, 6), 100) * 3, 4) + 752;
    }

    /** {year, month, day} of a Julian day number. */
    public static int[] julianDayToGregorian(long julianDay) {
        long j = 4 * julianDay + 139361631;
        j = j + div(div(4 * julianDay + 183187720, 146097) * 3, 4) * 4 - 3908;
        long i = div(mod(j, 1461), 4) * 5 + 308;
        int day = (int) div(mod(i, 153), 5) + 1;
        int month = (int) mod(div(i, 153), 12) + 1;
        int year = (int) (div(j, 1461) - 100100 + div(8 - month, 6));
        return new int[]{year, month, day};
    }

    /**
     * {leap, gregorianYear, march} for a Jalali year: leap is the number of years since the last
     * leap year (0 when this one is leap), march the day of March on which the year begins.
     */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Jalali year out of range: " + jy);
        }
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + (int) div(jump, 33) * 8 + (int) div(mod(jump, 33), 4);
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + (int) div(n, 33) * 8 + (int) div(mod(n, 33) + 3, 4);
        if (mod(jump, 33) == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = (int) (div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150);
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (int) div(jump + 4, 33) * 33;
        }
        int leap = (int) mod(mod(n + 1, 33) - 1, 4);
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static long div(long a, long b) {
        return a / b;
    }

    private static long mod(long a, long b) {
        return a % b;
    }
}
