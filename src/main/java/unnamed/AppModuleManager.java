/*
 * A single shared instance whose onCreate hands the Application to AppContextHolder and then
 * registers ActivityCounter with it. attachBaseContext does no work.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.quavafen.template.application.ActivityCounter;
import com.quavafen.template.lpush.AppContextHolder;

/**
 * 随 Application 生命周期启动各模块：本地推送（上下文持有）与 Activity 计数
 */
public class AppModuleManager {

    private static final AppModuleManager INSTANCE = new AppModuleManager();

    private AppModuleManager() {
    }

    public static AppModuleManager getInstance() {
        return INSTANCE;
    }

    /** 两个模块都需要 Application，所以放到 onCreate 中启动 */
    public void attachBaseContext(Context base) {
    }

    /**
     * Expects the running Application. Neither step is guarded here, so a second call repeats
     * both.
     */
    public void onCreate(Application app) {
        AppContextHolder.getInstance().init(app);
        ActivityCounter.INSTANCE.register(app);
    }
}
