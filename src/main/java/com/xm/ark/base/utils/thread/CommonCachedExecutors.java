/*
 * Shared cached thread pool for short background tasks.
 */
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享的缓存线程池，用于短时后台任务
 */
public class CommonCachedExecutors {
    /**
     * Creates threads on demand and reuses idle ones, so submitted tasks may run at the same time
     * and in any order.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static void runInThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
