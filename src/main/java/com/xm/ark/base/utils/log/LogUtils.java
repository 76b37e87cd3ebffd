package com.xm.ark.base.utils.log;

/**
 * Debug switch of the SDK's logging.
 */
public class LogUtils {
    private static boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
