package com.evdania.ddshop.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 digests and the signature of request parameters.
 */
public class Md5Util {

    /**
     * The lower-case, 32-digit hex MD5 of the UTF-8 bytes; "" for null.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(new BigInteger(1, hash).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, "0");
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the parameters with "timestamp" and "sign" added. The sign is the MD5 of every
     * parameter as key=value joined with "&" in key order, followed by the timestamp: {a=1, b=2}
     * at 100 signs "a=1&b=2100".
     */
    public static Map<String, String> sign(Map<String, String> params, Long timeStamp) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        text.append(timeStamp);
        sorted.put("timestamp", String.valueOf(timeStamp));
        sorted.put("sign", md5(text.toString()));
        return sorted;
    }
}
