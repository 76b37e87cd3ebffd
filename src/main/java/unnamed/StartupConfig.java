/*
 * Holds the splash ad position and a 5000 ms wait. init publishes this instance through a volatile
 * static field. getActive returns that instance, or a fresh default instance on each call before
 * any init.
 */
package unnamed;

import com.quavafen.template.TextCodec;

/**
 * 开屏广告配置：广告位与开屏页的等待时长，init() 后供 StartupView 使用
 */
public class StartupConfig {

    private static volatile StartupConfig active;

    private final String adPosition = TextCodec.decode("");
    private final long timeoutMillis = 5000L;

    public void init() {
        active = this;
    }

    /** 已 init 的配置，没有则返回默认配置 */
    public static StartupConfig getActive() {
        StartupConfig config = active;
        return config != null ? config : new StartupConfig();
    }

    public String getAdPosition() {
        return adPosition;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
