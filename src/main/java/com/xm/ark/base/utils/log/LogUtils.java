/*
 * Static debug flag set through setDebug and kept for the life of the process.
 */
package com.xm.ark.base.utils.log;

/**
 * SDK 日志调试开关
 */
public class LogUtils {
    private static boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
