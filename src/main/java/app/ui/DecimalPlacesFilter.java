/*
 * Caps the digits after the decimal point of an edit field by predicting the text each edit would
 * produce and dropping edits that exceed the limit.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * <p>描述：根据小数点后位数输入的过滤器</p>
 */

public class DecimalPlacesFilter implements InputFilter {
    public int decimalPlaces;
    public Pattern pattern;

    public DecimalPlacesFilter(int decimalPlacesVal) {
        decimalPlaces = decimalPlacesVal;
        pattern = Pattern.compile("[0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destStr = dest.toString();
        // Deletions pass through unchanged.
        if ("".equals(source.toString())) {
            return null;
        }
        if (destStr.contains(".")) {
            // 超出小数位数则丢弃本次输入，保留原内容
            String result = destStr.substring(0, dstart) + source.subSequence(start, end) + destStr.substring(dend);
            int dotIndex = result.indexOf(".");
            // For a limit of 2, typing 4 after 1.23 gives 1.234 with three places, so the replaced
            // slice of dest, here empty, is returned and the edit is dropped.
            if (dotIndex >= 0 && (result.length() - dotIndex - 1) > decimalPlaces) {
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }
}
