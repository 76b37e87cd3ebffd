/*
 * Static accessors for the SDK API host, decoded by TextCodec, and for the common request header
 * JSON.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONObject;

/**
 * SDK 接口域名与请求公共头
 */
public class NetSeverUtils {

    private NetSeverUtils() {
    }

    public static String getHost2() {
        return TextCodec.decode("");
    }

    /**
     * The context is unused; the headers come from AdSdkManager.buildRequestHeaders.
     */
    public static JSONObject getPheadJson(Context context) {
        return AdSdkManager.buildRequestHeaders();
    }
}
