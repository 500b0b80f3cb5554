/*
 * Static helpers: an emptiness check that also treats the text "null" as empty, a regex check for
 * 11-digit numbers starting with 1 with an optional 86 prefix, a regex replace-all, and reading a
 * whole InputStream into a String.
 */
package com.evdania.ddshop.util.addressPraser;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConverUtils {

    /**
     * "null".equals is null-safe, so checking it first cannot throw; "null", null and "" all
     * return true.
     */
    public static boolean isEmpty(String text) {
        return "null".equals(text) || text == null || TextUtils.isEmpty(text);
    }

    /**
     * 手机号验证
     *
     * @return 验证通过返回true
     */
    public static boolean isPhoneNumber(String str) {

        if (TextUtils.isEmpty(str)) return false;
        // Matches the whole string: 11 digits starting with 1, optionally after "86" or "86-".
        // "8613812345678" passes, "+8613812345678" fails.
        Pattern p = Pattern.compile("(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * strPattern is compiled on each call as a regex, so characters such as . or * in it need
     * escaping.
     */
    public static String regReplace(String input, String strPattern,
                                    String strReplacewith) {
        Pattern pattern = Pattern.compile(strPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll(strReplacewith);// 替换，即将相同子串全部取代
    }

    public static String toString(InputStream is) {
        return toString(is, "utf-8");

    }

    /**
     * Every line gets "\n" appended, including the last, so "a\r\nb" becomes "a\nb\n". On
     * IOException, the text read so far is returned and the error is logged.
     */
    public static String toString(InputStream is, String charType) {
        StringBuilder sb = new StringBuilder();
        try {

            BufferedReader br = new BufferedReader(new InputStreamReader(is,
                    charType));
            String str = "";
            while ((str = br.readLine()) != null)
                sb.append(str).append("\n");
            br.close();
            is.close();
        } catch (IOException e) {

            Log.e("ysl", e.getMessage());
        }
        return sb.toString();

    }
}
