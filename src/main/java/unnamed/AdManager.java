/*
 * Starts the ad SDK at application start by calling AdSdkManager.preInit and then
 * initInMainProcess with the same application and config.
 */
package unnamed;

import android.app.Application;

import com.quavafen.template.scenead.SceneAdConfig;
import com.xm.ark.adcore.core.AdSdkManager;

/**
 * 应用启动时初始化广告SDK
 */
public class AdManager {

    public static void init(Application app, SceneAdConfig config) {
        AdSdkManager.preInit(app, config);
        AdSdkManager.initInMainProcess(app, config);
    }
}
