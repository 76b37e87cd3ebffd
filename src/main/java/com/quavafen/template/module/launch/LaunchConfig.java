/*
 * Holds the process start time, read once when the class initializes.
 */
package com.quavafen.template.module.launch;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

/**
 * 本次启动信息：进程启动时刻（elapsedRealtime 时钟），每个进程只取一次
 */
public final class LaunchConfig {

    private static final LaunchConfig INSTANCE = new LaunchConfig();

    private final long processStartElapsed;

    private LaunchConfig() {
        // From API 24 the real process start time is available. Older releases use the moment this
        // class first loads, which comes later than the real start.
        processStartElapsed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Process.getStartElapsedRealtime() : SystemClock.elapsedRealtime();
    }

    public static LaunchConfig get() {
        return INSTANCE;
    }

    public long getProcessStartElapsed() {
        return processStartElapsed;
    }
}
