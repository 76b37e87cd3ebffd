/*
 * Links AppLog to the SDK user. The user id is set only when AdSdkManager already has params;
 * otherwise init does nothing. setDebug switches AppLog's logging.
 */
package unnamed;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.xm.ark.adcore.core.AdSdkManager;

/**
 * AppLog 初始化后：关联SDK的用户标识，设置日志开关
 */
public class AppLogHelper {

    public static void init(Context context, String appId) {
        if (AdSdkManager.getParams() != null) {
            AppLog.setUserId(AdSdkManager.getUserIdentify());
        }
    }

    public static void setDebug(boolean debug) {
        AppLog.setLogEnabled(debug);
    }
}
