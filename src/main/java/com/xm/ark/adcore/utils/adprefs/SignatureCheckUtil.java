/*
 * Checks whether any certificate the running app is signed with matches a given fingerprint. The
 * fingerprint is normalised, its length picks the digest algorithm, and each signing certificate
 * is hashed and hex-encoded for comparison. A null context, an empty or badly sized fingerprint,
 * or any failure along the way yields false.
 */
package com.xm.ark.adcore.utils.adprefs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 校验应用签名：比较签名证书摘要（MD5/SHA-1/SHA-256，按长度区分，忽略大小写与冒号）
 */
public class SignatureCheckUtil {

    public static boolean check(Context context, String signature) {
        if (context == null || TextUtils.isEmpty(signature)) {
            return false;
        }
        // Colons are dropped and case is folded, so "AB:CD:..." and "abcd..." compare equal. MD5
        // gives 16 digest bytes, or 32 hex characters; SHA-1 gives 20 bytes, or 40; SHA-256 gives
        // 32 bytes, or 64. Any other length cannot match and returns false.
        String expected = signature.replace(":", "").toLowerCase();
        String algorithm;
        switch (expected.length()) {
            case 32:
                algorithm = "MD5";
                break;
            case 40:
                algorithm = "SHA-1";
                break;
            case 64:
                algorithm = "SHA-256";
                break;
            default:
                return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature sig : info.signatures) {
                byte[] digest = MessageDigest.getInstance(algorithm).digest(sig.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // %02x writes each byte as unsigned with a leading zero, so -1 becomes "ff"
                    // and 10 becomes "0a". This matches the normalised lowercase input.
                    hex.append(String.format("%02x", b));
                }
                if (expected.equals(hex.toString())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // An unknown package or an unavailable digest algorithm both count as no match.
            return false;
        }
        return false;
    }
}
