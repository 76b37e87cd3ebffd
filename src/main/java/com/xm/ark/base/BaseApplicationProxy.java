/*
 * Static holder for the host Application, set by init. getContext returns null until init is
 * called, and after that the most recent value passed.
 */
package com.xm.ark.base;

import android.app.Application;
import android.content.Context;

/**
 * 为 SDK 基础模块持有宿主 Application
 */
public class BaseApplicationProxy {
    private static Application application;

    private BaseApplicationProxy() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
