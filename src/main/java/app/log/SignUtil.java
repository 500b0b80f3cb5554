package app.log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the parameters of a live service request: a time stamp is added, and sign is the MD5 of
 * every key=value pair in key order followed by the secret key.
 */
public class SignUtil {

    public static Map<String, String> sign(Map<String, String> map) {
        return signParams(map);
    }

    public static Map<String, String> signParams(Map<String, String> map) {
        TreeMap<String, String> sorted = new TreeMap<>(map);
        sorted.remove("sign");
        sorted.put("signed_at", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        text.append(AppConfig.VHALL_SECRET_KEY);
        sorted.put("sign", md5(text.toString()));
        return sorted;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
