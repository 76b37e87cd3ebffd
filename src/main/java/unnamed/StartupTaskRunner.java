/*
 * Runs the device activation retry check at most once per process, guarded by a synchronized flag.
 */
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateManager;

/**
 * SDK初始化完成后的启动任务（每次进程一次）：检测设备激活状态
 */
public class StartupTaskRunner {
    private static final StartupTaskRunner INSTANCE = new StartupTaskRunner();

    private boolean ran;

    public static StartupTaskRunner getInstance() {
        return INSTANCE;
    }

    public synchronized void run() {
        if (ran) {
            return;
        }
        // The flag is set before the call, so even if retryCheck throws, no further attempt is
        // made.
        ran = true;
        DeviceActivateManager.getInstance().retryCheck();
    }
}
