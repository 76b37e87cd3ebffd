package com.xm.ark.base.net;

import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the signature of a signed public head.
 */
public class SecureVerifier {
    private static final String KEY_SIGNATURE = TextCodec.decode("");

    private SecureVerifier() {
    }

    /**
     * True when the head carries the signature that {@link EncodeUtils#signHead} gives for the rest of it.
     */
    public static boolean SecureVerifyAdHead(JSONObject head) throws JSONException {
        String signature = head.optString(KEY_SIGNATURE);
        JSONObject unsigned = new JSONObject(head.toString());
        unsigned.remove(KEY_SIGNATURE);
        return !TextUtils.isEmpty(signature) && signature.equals(EncodeUtils.signHead(unsigned));
    }
}
