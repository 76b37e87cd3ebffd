/*
 * Checks a header's signature by removing it and re-signing the remaining fields.
 */
package com.xm.ark.base.net;

import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验公共请求头的签名
 */
public class SecureVerifier {
    private static final String KEY_SIGNATURE = TextCodec.decode("");

    private SecureVerifier() {
    }

    /**
     * 请求头所带签名与其余字段经 {@link EncodeUtils#signHead} 所得一致时为 true
     */
    public static boolean SecureVerifyAdHead(JSONObject head) throws JSONException {
        String signature = head.optString(KEY_SIGNATURE);
        // The copy is made through toString, so removing the signature field from it leaves the
        // caller's head untouched.
        JSONObject unsigned = new JSONObject(head.toString());
        unsigned.remove(KEY_SIGNATURE);
        // optString reads a missing field as empty, so an unsigned header is rejected before
        // signHead is compared.
        return !TextUtils.isEmpty(signature) && signature.equals(EncodeUtils.signHead(unsigned));
    }
}
