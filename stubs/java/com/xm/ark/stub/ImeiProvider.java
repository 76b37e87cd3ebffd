// Stand-in for the SDK's IMEI device-id helper: reads the IMEI from TelephonyManager only
// when READ_PHONE_STATE is granted; otherwise (and on any refusal) there is no IMEI (null).
package com.xm.ark.stub;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class ImeiProvider {

    public static String getImei(Context context) {
        if (context == null || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
