package app.util;

import java.math.BigDecimal;

/**
 * Text helpers of the live screens.
 */
public class Utils2 {

    /** A number read back as "12.0" or "12.50" becomes "12" or "12.5"; other text stays as it is. */
    public static String stripTrailingZero(String value) {
        if (value == null || !value.matches("-?\\d+\\.\\d+")) {
            return value;
        }
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    /** A count from 10000 on is shown in units of ten thousand with one decimal: 12345 gives "1.2w". */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /** Names longer than eight characters are cut to eight and end with "...". */
    public static String truncate(String text) {
        if (text == null || text.length() <= 8) {
            return text;
        }
        return text.substring(0, 8) + "...";
    }
}
