package com.evdania.ddshop.util.RSA;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with an X.509 public key given in Base64: PKCS#1 v1.5 padding, the data cut into
 * blocks that fit the key, the result in Base64 (no line breaks).
 */
public class RSAUtil {

    /**
     * The app's public key, the one the request headers are encrypted with, and its version.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyoP+fFUbCNpyt9wi64APYI8+UNYi17MmJMCp0MaPp5Wjv+7W5MjbOgipM0kpv4hoNQLNv0s+2Ar/mYccT0MR2ie6UragAciA05+1NqZ8QPBCe9Jfwzywvn0L+dPB/brpeVtJWIROBWFbJ+Z+EIZFG5NjAwj7Xx5ebwvVZoawJTLSijpWXB8rApB2sHsDXZu3X7kFQZwD6ekiua2yDUWaTJdrXp0APXo3JDepvmAb39CwXE6ctiTKls0QIngjx9ChpwGciR5iQUM0oTZP+AL+pjkG7XteM7Mr+hRzhlkCZjtUW/SvRvMVwtwwYD4vKwwHutOMP+794gPYuPZYjMSt3wIDAQAB";
    private static final int PUBLIC_KEY_VERSION = 1;

    public static int getPublicKeyVersion() {
        return PUBLIC_KEY_VERSION;
    }

    public static String encrypt(String data) {
        return encrypt(PUBLIC_KEY, data);
    }

    /**
     * Returns "" for null data or when the key is unusable.
     */
    public static String encrypt(String publicKey, String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 takes at most the key size in bytes less 11 per block.
            int keyBits = ((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength();
            int block = keyBits / 8 - 11;
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += block) {
                out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
