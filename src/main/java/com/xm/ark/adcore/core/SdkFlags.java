/*
 * Process-wide holder of an int of switch bits where any nonzero value counts as on.
 */
package com.xm.ark.adcore.core;

/**
 * SDK开关位，来自初始化参数，可在运行时开关
 */
public class SdkFlags {
    private static final int FLAG_ON = 1;
    private static final SdkFlags INSTANCE = new SdkFlags();

    private volatile int flags;

    public static SdkFlags getInstance() {
        return INSTANCE;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** 任一开关位打开即为开启 */
    public boolean isOn() {
        return flags != 0;
    }

    public void setOn(boolean on) {
        // Turning on ORs in bit 1 and keeps other bits, so 4 becomes 5; turning off zeroes every
        // bit, not just bit 1.
        flags = on ? (flags | FLAG_ON) : 0;
    }
}
