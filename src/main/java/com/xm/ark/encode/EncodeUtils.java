package com.xm.ark.encode;

import com.quavafen.template.TextCodec;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.HashUtils;

/**
 * Digests and signatures of the SDK's requests.
 */
public class EncodeUtils {
    private static final String SIGN_KEY = TextCodec.decode("");

    private EncodeUtils() {
    }

    /**
     * MD5 of the text, as lowercase hex.
     */
    public static String digest(String src) {
        return HashUtils.hash(src);
    }

    /**
     * Signature of a head: the digest of its "key=value" pairs in key order, each followed by '&', then the sign key.
     */
    public static String signHead(JSONObject head) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = head.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            content.append(key).append('=').append(head.opt(key)).append('&');
        }
        return digest(content.append(SIGN_KEY).toString());
    }

    /**
     * Signature of a request body: the digest of the body followed by the sign key.
     */
    public static String signRequestBody(String body) {
        return digest(body + SIGN_KEY);
    }
}
