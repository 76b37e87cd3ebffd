/*
 * Process-wide singleton holding the set of enabled log categories.
 */
package com.xm.ark.base.log;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * 记录已开启的日志类别
 */
public class LogManagement {
    private static final LogManagement instance = new LogManagement();
    private final Set<LogConfigE> enabled = EnumSet.noneOf(LogConfigE.class);

    private LogManagement() {
    }

    public static LogManagement getInstance() {
        return instance;
    }

    /**
     * Replaces the enabled set rather than adding to it. Null or empty input disables every
     * category, and repeated entries collapse into one.
     */
    public synchronized void initEnableLog(LogConfigE[] configs) {
        enabled.clear();
        if (configs != null) {
            enabled.addAll(Arrays.asList(configs));
        }
    }
}
