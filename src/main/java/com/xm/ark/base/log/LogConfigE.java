package com.xm.ark.base.log;

/**
 * Log categories of the SDK that can be switched on.
 */
public enum LogConfigE {
    AD,
    NET,
    STAT,
    USER
}
