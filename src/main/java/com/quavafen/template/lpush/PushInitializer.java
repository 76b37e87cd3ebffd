/*
 * Guards PushNotification.init behind a static flag.
 */
package com.quavafen.template.lpush;

import com.xmiles.module_push.notify.PushNotification;

/**
 * 本地推送初始化：每个进程一次，启动推送模块。
 */
public final class PushInitializer {

    private static boolean initialized;

    private PushInitializer() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        // The flag is set before init runs, so if init throws, later calls still return early
        // without retrying.
        initialized = true;
        PushNotification.init();
    }
}
