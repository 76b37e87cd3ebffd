/*
 * Encrypts text with AES under a key decoded once from a stored string, and returns the result as
 * Base64.
 */
package com.xm.ark.encode;

import android.util.Base64;

import com.quavafen.template.TextCodec;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * SDK 请求头字段的 AES 加密
 */
public class AESUtils {
    private static final String KEY = TextCodec.decode("");

    private AESUtils() {
    }

    /**
     * 用 SDK 密钥加密，结果为不换行的 Base64；密钥长度不合法时抛出异常
     */
    public static String encrypt(String content) throws GeneralSecurityException {
        // A new Cipher on each call, because a Cipher holds per-operation state; this lets threads
        // encrypt concurrently.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes must number 16, 24 or 32, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // PKCS5 padding rounds up to whole 16-byte blocks: 5 input bytes give 16, and exactly 16
        // give 32.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // 16 encrypted bytes become 24 Base64 characters on a single line.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
