/*
 * Initializes ShumeiSdk on the application context once per app id. An empty id or a repeat of the
 * last id is skipped, while a different id initializes again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.stub.ShumeiSdk;

/**
 * 数美设备指纹初始化（每个应用id一次）
 */
public class ShumeiHelper {
    private static final ShumeiHelper INSTANCE = new ShumeiHelper();

    private String initializedAppId;

    public static ShumeiHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId) || appId.equals(initializedAppId)) {
            return;
        }
        ShumeiSdk.init(context.getApplicationContext(), appId);
        // The id is recorded only after init returns, so an init that throws is tried again on the
        // next call.
        initializedAppId = appId;
    }
}
