package com.xm.ark.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the host application for the SDK's base modules.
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
