// Stand-in for ByteDance AppLog's InitConfig (no registry serves AppLog): the app id and channel.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
