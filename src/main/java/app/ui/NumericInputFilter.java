/*
 * Filters edit-field input down to a plain decimal number: only digits and dots, no leading dot,
 * nothing but a dot after a lone zero, and at most the configured digits after the dot. Each edit
 * is judged by whether the field already holds a dot.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>描述：数字输入框输入过滤器,限制小数位数的过滤器</p>
 * 1.只能输入数字和. 2.不能以.开头 3.0后面只能输入.<br>
 */

public class NumericInputFilter implements InputFilter {
    public Pattern pattern;
    public int decimalPlaces;

    public NumericInputFilter(int decimalPlacesVal) {
        decimalPlaces = decimalPlacesVal;
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String realString = source.toString();
        String destStr = dest.toString();
        if (TextUtils.isEmpty(realString)) {
            // An empty source means a deletion; returning the empty string lets it through.
            return "";
        }
        //验证输入的值是否只含数字和.
        Matcher matcher = pattern.matcher(source);
        if (destStr.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                // With a dot already present, a second single dot is refused.
                if (".".equals(source.toString())) {
                    return "";
                }
                //验证小数位精度是否正确
                // 超出小数位数则丢弃本次输入，保留原内容
                String result = destStr.substring(0, dstart) + source.subSequence(start, end) + destStr.substring(dend);
                int dotIndex = result.indexOf(".");
                // For a limit of 2, typing 5 after 3.14 gives 3.145, so the edit is dropped.
                if (dotIndex >= 0 && (result.length() - dotIndex - 1) > decimalPlaces) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            //验证整数
            if (!matcher.matches()) {
                return "";
            } else {
                //验证第一个字符是否为0或者.
                if (".".equals(source.toString()) && TextUtils.isEmpty(destStr)) {
                    return "";
                } else if (!".".equals(source.toString())) {
                    // If the field holds exactly 0, any non-dot input is refused, so 05 never
                    // forms but 0. does.
                    if ("0".equals(destStr)) {
                        return "";
                    }
                }
            }
        }
        return realString;
    }
}
