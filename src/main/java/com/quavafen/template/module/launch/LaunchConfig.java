package com.quavafen.template.module.launch;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

/**
 * This launch of the app: when its process started (elapsed-realtime clock), taken once per process.
 */
public final class LaunchConfig {

    private static final LaunchConfig INSTANCE = new LaunchConfig();

    private final long processStartElapsed;

    private LaunchConfig() {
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
