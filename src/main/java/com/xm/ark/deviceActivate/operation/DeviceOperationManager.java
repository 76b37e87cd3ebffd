/*
 * Singleton that mirrors the activation state as a volatile flag and passes it to operations run
 * through it.
 */
package com.xm.ark.deviceActivate.operation;

import com.xm.ark.deviceActivate.DeviceActivateCallback;

/**
 * 设备操作：跟随设备激活状态（由 ListenerRegistrar 注册为激活回调）执行操作
 */
public class DeviceOperationManager implements DeviceActivateCallback {
    private static final int STATE_ACTIVATED = 1;
    private static final DeviceOperationManager INSTANCE = new DeviceOperationManager();

    private volatile boolean activated;

    public static DeviceOperationManager getInstance() {
        return INSTANCE;
    }

    public boolean isActivated() {
        return activated;
    }

    public void run(DeviceOperation operation) {
        if (operation != null) {
            // The operation runs synchronously on the caller's thread, with the flag as read at
            // that moment.
            operation.run(activated);
        }
    }

    @Override
    public void onActivateStateChanged(int activateState) {
        // Only state 1 counts as activated; 0 or any other value clears the flag.
        activated = activateState == STATE_ACTIVATED;
    }
}
