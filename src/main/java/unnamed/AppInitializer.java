package unnamed;

import android.app.Application;

/**
 * App 自定义初始化接口。
 */
public interface AppInitializer {
    void init(Application context);
}
