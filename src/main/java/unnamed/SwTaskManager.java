/*
 * Each run overwrites StandardManager's sw_task timestamp, so getTime returns the latest run, or 0
 * before the first.
 */
package unnamed;

import com.xm.ark.standard.StandardManager;

/**
 * 外部触发的任务：记录最近一次执行时间点
 */
public class SwTaskManager {
    private static final SwTaskManager INSTANCE = new SwTaskManager();

    public static SwTaskManager getInstance() {
        return INSTANCE;
    }

    public void run() {
        StandardManager.getInstance().markTime("sw_task");
    }
}
