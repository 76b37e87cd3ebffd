package unnamed;

import com.quavafen.template.TextCodec;

/**
 * Settings of the launch (splash) ad: its ad position and how long the launch screen waits for it.
 * init() makes this config the one StartupView uses.
 */
public class StartupConfig {

    private static volatile StartupConfig active;

    private final String adPosition = TextCodec.decode("");
    private final long timeoutMillis = 5000L;

    public void init() {
        active = this;
    }

    /** The config given to init, or the default settings if none was. */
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
