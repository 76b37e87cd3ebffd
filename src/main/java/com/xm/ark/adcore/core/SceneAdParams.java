/*
 * Mutable bag of SDK start-up settings filled through setters and read back through getters. Most
 * fields start at Java defaults (false, 0 or null); netMode starts at 1, enableInnerTrack at true
 * and maxAdCacheMinute at -1. Several fields, among them netMode, flags, privacyCategory,
 * logConfig and both handlers, have getters but no setter in this class. SceneController reads
 * prdid and userIdentify into the scene key.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.base.log.LogConfigE;

import org.json.JSONObject;

import unnamed.ShumengInitListener;

/**
 * 广告SDK初始化参数
 */
public class SceneAdParams {

    /** 自定义请求头 */
    public interface RequestHeaderHandler {
        JSONObject getRequestHeader();
    }

    /** 跳转登录 */
    public interface GotoLoginHandler {
        void gotoLogin();
    }

    private boolean debug;
    private String prdid;
    private String channel;
    private String activityChannel;
    private String userIdentify;
    private int appVersionCode;
    private String appVersion;
    private String wxAppId;
    private String rewardUnit;
    private Class<?> mainActivityClass;
    /**
     * The default 1 selects the formal network under the getter's rule.
     */
    private int netMode = 1;
    /**
     * Switch bits; the default 0 has none set, and SdkFlags treats any nonzero value as on.
     */
    private int flags;
    /**
     * Default 0 falls in the no-wait case of the getter's note.
     */
    private int privacyCategory;
    /**
     * Stays null unless assigned, which the getter maps to the default log configuration.
     */
    private LogConfigE[] logConfig;
    /**
     * On by default, unlike enableInnerAttribution.
     */
    private boolean enableInnerTrack = true;
    private boolean enableInnerAttribution;
    private boolean existsLoginModule;
    private boolean needInitOaid;
    private boolean needRequestIMEI;
    private String shumeiAppId;
    private String shuMengAppKey;
    private ShumengInitListener shumengInitListener;
    private String csjGameAppId;
    /**
     * The -1 default falls under the getter's negative-means-unset rule, so no cache time is
     * configured.
     */
    private int maxAdCacheMinute = -1;
    /**
     * Null until assigned, as is gotoLoginHandler, so readers get no handler by default.
     */
    private RequestHeaderHandler requestHeaderHandler;
    private GotoLoginHandler gotoLoginHandler;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * First part of SceneController's scene key, read again only when the key is regenerated on
     * init, oaid ready or user login, so a change here takes effect only then.
     */
    public String getPrdid() {
        return prdid;
    }

    public void setPrdid(String prdid) {
        this.prdid = prdid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    /**
     * Last part of the scene key, after prdid and the device id; null or empty contributes
     * nothing.
     */
    public String getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
    }

    /** 1: 正式网络环境，其他为自定义 */
    public int getNetMode() {
        return netMode;
    }

    /** SDK开关位，见 SdkFlags */
    public int getFlags() {
        return flags;
    }

    /** 隐私类别，0 表示无需等待隐私协议，见 PrivacyCategoryConfig */
    public int getPrivacyCategory() {
        return privacyCategory;
    }

    /** null 时使用默认日志配置 */
    public LogConfigE[] getLogConfig() {
        return logConfig;
    }

    public boolean isEnableInnerTrack() {
        return enableInnerTrack;
    }

    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public boolean isExistsLoginModule() {
        return existsLoginModule;
    }

    public boolean isNeedInitOaid() {
        return needInitOaid;
    }

    public void setNeedInitOaid(boolean needInitOaid) {
        this.needInitOaid = needInitOaid;
    }

    public boolean isNeedRequestIMEI() {
        return needRequestIMEI;
    }

    public String getShumeiAppId() {
        return shumeiAppId;
    }

    public void setShumeiAppId(String shumeiAppId) {
        this.shumeiAppId = shumeiAppId;
    }

    public String getShuMengAppKey() {
        return shuMengAppKey;
    }

    public void setShuMengAppKey(String shuMengAppKey) {
        this.shuMengAppKey = shuMengAppKey;
    }

    public ShumengInitListener getShumengInitListener() {
        return shumengInitListener;
    }

    public String getCsjGameAppId() {
        return csjGameAppId;
    }

    public void setCsjGameAppId(String csjGameAppId) {
        this.csjGameAppId = csjGameAppId;
    }

    /** 广告缓存有效分钟数，负数表示不设置 */
    public int getMaxAdCacheMinute() {
        return maxAdCacheMinute;
    }

    public RequestHeaderHandler getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    public GotoLoginHandler getGotoLoginHandler() {
        return gotoLoginHandler;
    }
}
