/*
 * Notified with the activation state whenever it is reported.
 */
package com.xm.ark.deviceActivate;

/**
 * 设备激活状态回调
 */
public interface DeviceActivateCallback {
    void onActivateStateChanged(int activateState);
}
