/*
 * Stores the current mode in a volatile static field, so a value set on one thread is seen by
 * others.
 */
package com.xm.ark.standard;

/**
 * 标准化流程的当前模式
 */
public class StandardFlags {
    private static volatile int mode;

    public static void setMode(int mode) {
        StandardFlags.mode = mode;
    }
}
