/*
 * Adds the DeviceOperationManager singleton as a callback of the DeviceActivateManager singleton
 * on each register call.
 */
package com.xm.ark.adcore.core.managers;

import com.xm.ark.deviceActivate.DeviceActivateManager;
import com.xm.ark.deviceActivate.operation.DeviceOperationManager;

/**
 * 注册SDK内部监听：设备激活状态同步给设备操作管理
 */
public class ListenerRegistrar {

    public void register() {
        DeviceActivateManager.getInstance().addCallback(DeviceOperationManager.getInstance(), true);
    }
}
