// Stand-in for the xmiles "bucket" SDK's app configuration (com.xmiles.tool.bucket.BucketConfig),
// built by PlayLetApplication and handed to BucketSdk.init.
package com.xmiles.tool.bucket;

/**
 * The app's identity and settings for the bucket SDK; made by {@link Builder}.
 */
public class BucketConfig {

    private String productId;
    private String versionCode;
    private String appId;
    private String appKey;
    private String appSecret;
    private String statisticsProductId;
    private String userAgreementUrl;
    private String privacyPolicyUrl;
    private String shareAppId;
    private String shareAppSecret;
    private String trackAppId;
    private String trackAppKey;
    private String pushAppId;
    private String pushAppKey;
    private String vendorAppId;
    private String vendorAppKey;
    private boolean debugMode;
    private int appIcon;
    private Class<?> launchActivity;
    private Class<?> mainActivity;
    private boolean autoInit;
    private boolean officialChannel;

    private BucketConfig() {
    }

    boolean isDebugMode() {
        return debugMode;
    }

    public static class Builder {
        private final BucketConfig c = new BucketConfig();

        public Builder productId(String v) { c.productId = v; return this; }
        public Builder versionCode(String v) { c.versionCode = v; return this; }
        public Builder appId(String v) { c.appId = v; return this; }
        public Builder appKey(String v) { c.appKey = v; return this; }
        public Builder appSecret(String v) { c.appSecret = v; return this; }
        public Builder statisticsProductId(String v) { c.statisticsProductId = v; return this; }
        public Builder userAgreementUrl(String v) { c.userAgreementUrl = v; return this; }
        public Builder privacyPolicyUrl(String v) { c.privacyPolicyUrl = v; return this; }
        public Builder shareAppId(String v) { c.shareAppId = v; return this; }
        public Builder shareAppSecret(String v) { c.shareAppSecret = v; return this; }
        public Builder trackAppId(String v) { c.trackAppId = v; return this; }
        public Builder trackAppKey(String v) { c.trackAppKey = v; return this; }
        public Builder pushAppId(String v) { c.pushAppId = v; return this; }
        public Builder pushAppKey(String v) { c.pushAppKey = v; return this; }
        public Builder vendorAppId(String v) { c.vendorAppId = v; return this; }
        public Builder vendorAppKey(String v) { c.vendorAppKey = v; return this; }
        public Builder debugMode(boolean v) { c.debugMode = v; return this; }
        public Builder appIcon(int v) { c.appIcon = v; return this; }
        public Builder launchActivity(Class<?> v) { c.launchActivity = v; return this; }
        public Builder mainActivity(Class<?> v) { c.mainActivity = v; return this; }
        public Builder autoInit(boolean v) { c.autoInit = v; return this; }
        public Builder officialChannel(boolean v) { c.officialChannel = v; return this; }

        public BucketConfig build() {
            return c;
        }
    }
}
