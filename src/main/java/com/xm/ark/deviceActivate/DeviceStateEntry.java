/*
 * Immutable state code and message attached to an activation event by
 * DeviceActivateManager.reportEvent.
 */
package com.xm.ark.deviceActivate;

/**
 * 设备激活业务埋点信息
 */
public class DeviceStateEntry {
    private final int state;
    private final String message;

    public DeviceStateEntry(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
