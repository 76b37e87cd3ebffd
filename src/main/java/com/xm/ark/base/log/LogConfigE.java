/*
 * Categories of SDK logging that can be switched on individually.
 */
package com.xm.ark.base.log;

/**
 * SDK 可开启的日志类别
 */
public enum LogConfigE {
    AD,
    NET,
    STAT,
    USER
}
