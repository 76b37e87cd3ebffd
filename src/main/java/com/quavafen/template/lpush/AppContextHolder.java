package com.quavafen.template.lpush;

import android.app.Application;

import com.quavafen.template.TextCodec;

/**
 * @desc 应用上下文的单例持有类
 */
public class AppContextHolder {

    private static volatile AppContextHolder INSTANCE;

    // 持有的是 Application，生命周期与进程一致，不会造成内存泄露
    private Application application = null;

    private AppContextHolder() {

    }

    public static AppContextHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (AppContextHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppContextHolder();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
        return INSTANCE;
    }

    public Application getApplication() {
        if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
        return application;
    }

    public void init(Application app) {
        this.application = app;
        PushInitializer.initialize();

        RPTSceneModel.init();
    }

}
