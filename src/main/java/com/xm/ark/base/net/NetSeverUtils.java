package com.xm.ark.base.net;

import android.content.Context;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONObject;

/**
 * The SDK server's host and the public head sent with its requests.
 */
public class NetSeverUtils {

    private NetSeverUtils() {
    }

    public static String getHost2() {
        return TextCodec.decode("");
    }

    /**
     * A new public head, as {@link AdSdkManager#buildRequestHeaders()} builds it.
     */
    public static JSONObject getPheadJson(Context context) {
        return AdSdkManager.buildRequestHeaders();
    }
}
