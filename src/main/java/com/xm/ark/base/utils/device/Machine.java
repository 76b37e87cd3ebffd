package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

/**
 * Device information: the Android id and the WebView user agent.
 */
public class Machine {
    private static String userAgent;

    private Machine() {
    }

    /**
     * The device's Android id, or null when there is no context or the device has none.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the default WebView user agent once, for the SDK's requests.
     */
    public static void initUserAgent(Context context) {
        if (userAgent == null) {
            userAgent = WebSettings.getDefaultUserAgent(context);
        }
    }
}
