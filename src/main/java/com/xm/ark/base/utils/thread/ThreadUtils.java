package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's single global work thread: jobs run one after another, off the main thread.
 */
public class ThreadUtils {
    private static final ExecutorService globalWorker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        globalWorker.execute(runnable);
    }
}
