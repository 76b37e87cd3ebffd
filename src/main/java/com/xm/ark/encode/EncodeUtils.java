/*
 * Signs SDK requests: each method appends SIGN_KEY to the content and hashes the result with
 * HashUtils, giving 32 lowercase hex digits. signHead first flattens a JSON header into key=value&
 * pairs in sorted key order. The signature therefore does not depend on the order the object keeps
 * its keys in.
 */
package com.xm.ark.encode;

import com.quavafen.template.TextCodec;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.HashUtils;

/**
 * SDK 请求的摘要与签名
 */
public class EncodeUtils {
    private static final String SIGN_KEY = TextCodec.decode("");

    private EncodeUtils() {
    }

    /**
     * 文本的 MD5，小写十六进制
     */
    public static String digest(String src) {
        return HashUtils.hash(src);
    }

    /**
     * 请求头签名：按 key 排序拼接 key=value&，末尾加上签名密钥后取摘要
     */
    public static String signHead(JSONObject head) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = head.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            // Example: {"b":2,"a":"x"} becomes a=x&b=2& before the key, keeping the trailing &
            // after the last pair.
            content.append(key).append('=').append(head.opt(key)).append('&');
        }
        return digest(content.append(SIGN_KEY).toString());
    }

    public static String signRequestBody(String body) {
        return digest(body + SIGN_KEY);
    }
}
