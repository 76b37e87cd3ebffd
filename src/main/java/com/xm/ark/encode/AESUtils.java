package com.xm.ark.encode;

import android.util.Base64;

import com.quavafen.template.TextCodec;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the values the SDK puts in its request head.
 */
public class AESUtils {
    private static final String KEY = TextCodec.decode("");

    private AESUtils() {
    }

    /**
     * AES/ECB/PKCS5 with the SDK key, Base64 without line breaks.
     * Throws when the key is not a valid AES key (16, 24 or 32 bytes; an empty key is refused).
     */
    public static String encrypt(String content) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
