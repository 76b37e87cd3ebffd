/*
 * Static device helpers for the Android ID and for the default WebView user agent, which is read
 * only once.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

/**
 * 设备信息：Android ID 与 WebView UA
 */
public class Machine {
    private static String userAgent;

    private Machine() {
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        // Read from secure settings on every call, with no caching.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 只读取一次默认的 WebView UA，供 SDK 请求使用
     */
    public static void initUserAgent(Context context) {
        // Later calls keep the first value, even when passed a different context.
        if (userAgent == null) {
            userAgent = WebSettings.getDefaultUserAgent(context);
        }
    }
}
