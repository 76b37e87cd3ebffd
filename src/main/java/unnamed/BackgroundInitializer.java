/*
 * Marks the background_init timestamp in StandardManager, readable later through getTime.
 */
package unnamed;

import com.xm.ark.standard.StandardManager;

/**
 * 后台初始化结束：记录完成时间点
 */
public class BackgroundInitializer {

    public static void start() {
        StandardManager.getInstance().markTime("background_init");
    }
}
