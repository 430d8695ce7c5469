/*
 * Turns a float into display text by rounding through BigDecimal and then inserting group
 * separators by hand.
 */
package com.welbevia.client.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilsNumbers {

    /**
     * Formats an amount for display with the given number of decimals (rounded half up) and, when
     * grouping is true, a comma between each group of three digits: (1234567, 0, true) gives
     * "1,234,567" and (1234.5, 1, false) gives "1234.5". Digits are always ASCII; the app's fonts
     * draw them in Persian form.
     */
    public static String formatNumber(float number, int decimals, boolean grouping) {
        // Going through Float.toString rounds the float's short decimal form, so 0.1f is rounded
        // as 0.1 rather than as its longer binary value.
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(decimals, RoundingMode.HALF_UP);
        // The sign is dropped here and added back at the end, so no comma can follow the minus:
        // -1234 becomes "-1,234".
        String plain = value.abs().toPlainString();
        int point = plain.indexOf('.');
        String integerPart = point < 0 ? plain : plain.substring(0, point);
        String fraction = point < 0 ? "" : plain.substring(point);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integerPart.length(); i++) {
            // A comma goes before a digit when the digits from it to the end form a multiple of
            // three; for "1234567" (length 7) that happens at i=1 and i=4.
            if (grouping && i > 0 && (integerPart.length() - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(integerPart.charAt(i));
        }
        // The sign is taken from the rounded value, so -0.04 at one decimal gives "0.0", with no
        // minus.
        return (value.signum() < 0 ? "-" : "") + sb + fraction;
    }
}
