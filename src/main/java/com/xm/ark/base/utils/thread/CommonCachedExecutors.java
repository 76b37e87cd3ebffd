package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared cached thread pool for short background jobs.
 */
public class CommonCachedExecutors {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static void runInThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
