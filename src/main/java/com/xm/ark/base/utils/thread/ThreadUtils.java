/*
 * Runs submitted tasks one at a time, in the order they were submitted, on a single daemon thread.
 */
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 全局工作线程：任务在后台单线程中依次执行
 */
public class ThreadUtils {
    /**
     * A slow task holds up every later one. The thread is a daemon, so it does not keep the JVM
     * from exiting.
     */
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
