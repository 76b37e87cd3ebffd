package com.xm.ark.base.log;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Keeps which log categories are switched on.
 */
public class LogManagement {
    private static final LogManagement instance = new LogManagement();
    private final Set<LogConfigE> enabled = EnumSet.noneOf(LogConfigE.class);

    private LogManagement() {
    }

    public static LogManagement getInstance() {
        return instance;
    }

    public synchronized void initEnableLog(LogConfigE[] configs) {
        enabled.clear();
        if (configs != null) {
            enabled.addAll(Arrays.asList(configs));
        }
    }
}
