package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.quavafen.template.TextCodec;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheListener;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.cacheNoty.AdPositionCacheListener;
import com.xm.ark.adcore.ad.controller.AttributionController;
import com.xm.ark.adcore.ad.controller.ChannelController;
import com.xm.ark.adcore.ad.loader.PreloadManager;
import com.xm.ark.adcore.ad.loader.config.LoaderConfig;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.launch.LaunchHelper;
import com.xm.ark.adcore.core.managers.ListenerRegistrar;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.AdPositionType;
import com.xm.ark.adcore.global.IProcess;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.utils.adprefs.AdPrefs;
import com.xm.ark.adcore.utils.adprefs.SignatureCheckUtil;
import com.xm.ark.adcore.utils.common.LatchGate;
import com.xm.ark.adcore.web.SceneWebFragment;
import com.xm.ark.base.BaseApplicationProxy;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecureVerifier;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;
import com.xm.ark.base.services.IAliSdkService;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.debug.ADLogPageDebug;
import com.xm.ark.debug.DebugConfig;
import com.xm.ark.debug.DebugPanel;
import com.xm.ark.debug.check.DebugChecker;
import com.xm.ark.deviceActivate.DeviceActivateCallback;
import com.xm.ark.deviceActivate.DeviceActivateClient;
import com.xm.ark.deviceActivate.DeviceActivateManager;
import com.xm.ark.deviceActivate.DeviceStateEntry;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.deviceActivate.operation.DeviceOperation;
import com.xm.ark.deviceActivate.operation.DeviceOperationManager;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.encode.EncodeUtils;
import com.xm.ark.privacyAgreement.PrivacyAgreementCallback;
import com.xm.ark.privacyAgreement.PrivacyAgreementState;
import com.xm.ark.privacyAgreement.PrivacyCategoryConfig;
import com.xm.ark.sensorsdata.SensorsActivityLifecycleCallbacks;
import com.xm.ark.sensorsdata.SensorsDataManager;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;
import com.xm.ark.standard.StandardFlags;
import com.xm.ark.standard.StandardManager;
import com.xm.ark.statistics.StatisticsManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdPreloader;
import unnamed.AppInitializer;
import unnamed.AppLogHelper;
import unnamed.AppStartTask;
import unnamed.BackgroundInitializer;
import unnamed.BalanceManager;
import unnamed.ChannelUtils;
import unnamed.DebugFlag;
import unnamed.HashUtils;
import unnamed.LogEvent;
import unnamed.LogEventMessage;
import unnamed.ShumeiHelper;
import unnamed.ShumengInitListener;
import unnamed.StartupTaskRunner;
import unnamed.SwTaskManager;
import unnamed.UserIdentifyEvent;

/**
 * 广告SDK总程序入口类，
 */
public class AdSdkManager {
    private AdSdkManager() {
    }

    // 初始化参数
    private static SceneAdParams params;

    public interface FinishCallback {
        void onFinish();
    }

    private static SceneController sceneController;

    private static boolean initialized = false;
    private static boolean initStarted = false;
    private static String overrideChannel;
    private static String processName;
    private static Application application;
    private static final int MODE_PRIMARY = 1;
    private static final int MODE_SECONDARY = 2;

    // 微信登录回调
    private static IWxLoginCallback wxLoginCallback;
    private static IWxCallback wxCallback;
    private static List<FloatingView> floatingViews;

    private static boolean appLogInitialized;

    // 预初始化已请求oaid和登录，主进程初始化不再重复
    private static boolean preInitDone;

    private static final LatchGate initLatch = new LatchGate(MODE_SECONDARY);
    /**
     * 是否初始化完成
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 是否初始化开始
     */
    public static boolean isInitStarted() {
        return initStarted;
    }

    private static void initModules() {
        Utils.init(application);
        MMKV.initialize(application);
        if (isDebugMode()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }

        ModuleService.init(application);

        LogConfigE[] logConfigs = params.getLogConfig();
        if (logConfigs == null) {
            logConfigs = ADLogPageDebug.getDefaultLogConfig();
            LogManagement.getInstance().initEnableLog(logConfigs);
        } else {
            LogManagement.getInstance().initEnableLog(logConfigs);
        }

        boolean isMainProcess = isMainProcess(application);
        if (isMainProcess) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(params));
        }

        StatisticsManager.getInstance(application).init();

        if (isMainProcess && params != null && params.isEnableInnerTrack()) {
            application.registerActivityLifecycleCallbacks(new SensorsActivityLifecycleCallbacks());
            StatisticsDataAUtils.init();
            StatisticsDataAUtils.start();
        }
        if (params != null) {
            DebugFlag.enabled = params.isDebug();
            SdkFlags.getInstance().setFlags(params.getFlags());
        }
        com.liulishuo.filedownloader.FileDownloader.setup(application);

        new ListenerRegistrar().register();

        LoaderConfig.getInstance().init();

        PrivacyCategoryConfig.setCategory(params.getPrivacyCategory());

    }

    private static void initInBackground(Application application) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            if (!preInitDone && params != null && params.isNeedInitOaid()
                    && !PrivacyAgreementState.INSTANCE.isOaidRestricted()) {
                // 同步初始化Oaid服务
                initOaid();
            }
            if (params != null && params.isNeedRequestIMEI()) {
                initImei();
            }
            if (!preInitDone && params != null) {
                refreshUserLogin();
            }
            if (params != null && !TextUtils.isEmpty(params.getShumeiAppId())) {
                ShumeiHelper.getInstance().init(application, params.getShumeiAppId());
            }
            BackgroundInitializer.start();
        });
    }

    public static void initOaid() {
        if (!params.isNeedInitOaid()) {
            throw new IllegalStateException(TextCodec.decode(""));
        }

        OaidHelper.getInstance(application).init(application, new Runnable() {
            @Override
            public void run() {
                if (sceneController != null) {
                    sceneController.onOaidReady(params);
                }
            }
        });
    }

    public static void initImei() {
        if (!params.isNeedRequestIMEI()) {
            throw new IllegalStateException(TextCodec.decode(""));
        }

        StandardManager.getInstance().requestImei(application);

    }

    private static void refreshUserLogin() {
        if(DeviceActivateClient.getInstance().isReady()){
            return;
        }
        // 微信信息获取
        ModuleService.getService(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
            @Override
            public void onResponse(WxUserLoginResult result) {

                TextCodec.decode("");
                String loginMessage = TextCodec.decode("") + result.toString();

                TextCodec.decode("");
                String userMessage = TextCodec.decode("") + result.toString();
                if (wxCallback != null) {
                    wxCallback.loginCallback(result);
                }
                if (sceneController != null) {
                    sceneController.onUserLogin();
                }

                initLatch.countDownOnce(MODE_PRIMARY);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                TextCodec.decode("");
                String errorMessage = TextCodec.decode("") + error.getMessage();
                if (wxCallback != null) {
                    wxCallback.loginCallback(null);
                }
            }
        });

    }


    public static boolean verifySignature(String signature) {
        return SignatureCheckUtil.check(application, signature);
    }

    public static JSONObject buildRequestHeaders() {
        JSONObject phead;
        if (params == null || params.getRequestHeaderHandler() == null) {
            phead = new JSONObject();
            try {
                String android_id = Machine.getAndroidId(application);
                phead.put(TextCodec.decode(""), getProductId());
                phead.put(TextCodec.decode(""), TextCodec.decode(""));
                try {
                    String androidAdSafeAndroidIdKeyInHead = TextUtils.isEmpty(android_id) ? "" : AESUtils.encrypt(android_id);
                    phead.put(TextCodec.decode(""), androidAdSafeAndroidIdKeyInHead);
                    String androidAdSafeAndroidIdKeyMd5SrcInHead = TextUtils.isEmpty(android_id) ? "" : EncodeUtils.digest(android_id);
                    phead.put(TextCodec.decode(""), androidAdSafeAndroidIdKeyMd5SrcInHead);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            phead = params.getRequestHeaderHandler().getRequestHeader();
            String android_id = Machine.getAndroidId(application);
            try {
                if (!phead.has(TextCodec.decode(""))) {
                    String androidAdSafeAndroidIdKeyInHead = TextUtils.isEmpty(android_id) ? "" : EncodeUtils.digest(android_id);
                    phead.put(TextCodec.decode(""), androidAdSafeAndroidIdKeyInHead);
                }
                if (!phead.has(TextCodec.decode(""))) {
                    String androidAdSafeAndroidIdKeyInHead = TextUtils.isEmpty(android_id) ? "" : AESUtils.encrypt(android_id);
                    phead.put(TextCodec.decode(""), androidAdSafeAndroidIdKeyInHead);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return phead;
    }

    public static String getResolvedChannel() {
        return resolveChannel(application);
    }

    public static String resolveChannel(Context context) {
        String channel = params != null ? params.getChannel() : null;
        if (context != null) {
            if (isDebugMode()) {
                String channelSP = DebugConfig.getInstance().getString(TextCodec.decode(""), null);
                if (channelSP != null) {
                    channel = channelSP;
                }
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelUtils.getChannel(context);
            }
        }

        if (TextUtils.isEmpty(channel)) {
            channel = TextCodec.decode("");
        }

        return channel;
    }




    public static Application getApplication() {
        if (application == null) {
            return Utils.getApp();
        }
        return application;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static void setParams(SceneAdParams params) {
        AdSdkManager.params = params;
    }

    /**
     * 处理启动初始化SDK
     *
     * @param application
     */
    public static void initSdkWithOptions(Application application, boolean isDebug, boolean enableLog) {
        AdSdkManager.application = application;
        DeviceActivateClient.getInstance().init(isDebug, enableLog);

    }

    /**
     * 初始化SDK
     *
     * @param application
     */
    public static void initSdk(Application application, boolean isDebug) {
        initSdkWithOptions(application, isDebug, true);
    }

    /**
     * 打开网页接口
     */
    public static void openWebPage(Activity context) {
        if (!isInitialized()) {
            TextCodec.decode("");
            return;
        }


        try {
            JSONObject pathObject = new JSONObject();
            pathObject.put(TextCodec.decode(""), TextCodec.decode(""));
            JSONObject paramObject = new JSONObject();
            paramObject.put(TextCodec.decode(""), NetSeverUtils.getHost2()
                    + TextCodec.decode("")
                    + AppUtils.getAppName());
            paramObject.put(TextCodec.decode(""), true);
            pathObject.put(TextCodec.decode(""), paramObject);
            LaunchHelper.launch(context, pathObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 创建一个Web场景的Fragment，用于将原本的活动嵌入
     *
     * @return 返回一个可以显示的WebView嵌入的Fragment
     */
    public static BaseFragment createWebFragment() {
        SceneWebFragment webFragment = SceneWebFragment.newInstance();

        String url = NetSeverUtils.getHost2() + TextCodec.decode("");
        webFragment.loadUrl(url);

        return webFragment;
    }

    // -----------------------------------------------------------------------------------------
    // 下面一些敏感数据获取和设置，直接public方法

    public static int getAppVersionCode() {
        checkInitialized();
        return params.getAppVersionCode();
    }

    public static String getAppVersion() {
        checkInitialized();
        return params.getAppVersion();
    }

    public static String getWxAppId() {
        return params.getWxAppId();
    }

    public static int getSdkVersionCode() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        if (service != null) {
            return service.getSDKVersionCode();
        }
        return 0;
    }

    public static String getSdkVersionName() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        if (service != null) {
            return service.getSDKVersionName();
        }
        return "";
    }

    /**
     * 多进程检测方法，防止出现多进程重复请求，初始化等问题
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        String currentProcessName = getCurrentProcessName();
        return TextUtils.equals(currentProcessName, context.getPackageName());
    }

    /**
     * 获取当前进程名称
     *
     * @return
     */
    public static String getCurrentProcessName() {
        return loadProcessName(application);
    }

    public static String loadProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            processName = com.xm.ark.base.utils.device.AppUtils.getCurProcessName(context);
        }
        return processName;
    }

    /**
     * 设置用户id，必须在初始化后调用
     *
     * @param id
     */
    public static void setUserIdentify(String id) {
        checkInitialized();
        String old = getUserIdentify();
        params.setUserIdentify(id);
        // 用户id变化时发出通知
        if (!TextUtils.equals(old, id)) {
            EventBus.getDefault().post(new UserIdentifyEvent(1,id));
        }
    }

    public static String getUserIdentify() {
        return params.getUserIdentify();
    }

    /**
     * 获取网络模式
     *
     * @return
     */
    public static int getNetMode() {
        if (params == null) {
            return MODE_PRIMARY;
        } else {
            return params.getNetMode();
        }
    }

    public static boolean isCustomNetMode() {
        return getNetMode() != 1;
    }

    public static String getDeviceId(Context context) {

        String deviceid = getDeviceIds().getDeviceid();
        if (TextUtils.isEmpty(deviceid)) {
            deviceid = Machine.getAndroidId(context);
        }
        return deviceid;
    }

    private static MdidInfo deviceIds = new MdidInfo();

    public static MdidInfo updateOaid(String oaid) {
        deviceIds.setOaid(oaid);
        return deviceIds;
    }

    public static MdidInfo updateUdid(String udid) {
        deviceIds.setUdid(udid);
        return deviceIds;
    }

    public static MdidInfo updateAaid(String aaid) {
        deviceIds.setAaid(aaid);
        return deviceIds;
    }

    public static MdidInfo updateVaid(String vaid) {
        deviceIds.setVaid(vaid);
        return deviceIds;
    }

    public static MdidInfo updateDeviceId(String deviceid) {
        deviceIds.setDeviceid(deviceid);
        return deviceIds;
    }

    public static MdidInfo updateCdid(String cdid) {
        deviceIds.setCdid(cdid);
        return deviceIds;
    }

    public static MdidInfo getDeviceIds() {
        return deviceIds;
    }

    /**
     * 加载通用广告
     *
     * @param context
     */
    public static void loadCommonAd(Context context) {
        if (!isInitialized()) {
            TextCodec.decode("");
            return;
        }

        AttributionController.getInstance(context).loadCommonAd(null, null);
    }

    public static BigDecimal getBalance() {
        return BalanceManager.getInstance().getBalance();
    }

    /**
     * 打开页面
     *
     * @param context
     * @param launchParams
     */
    public static void launchPage(Context context, String launchParams) {
        LaunchHelper.launch(context, launchParams);
    }

    /**
     * 获取渠道号
     *
     * @return
     */
    public static String getActivityChannel() {
        if (params != null) {
            return params.getActivityChannel();
        }
        return "";
    }

    /**
     *
     * 获取产品id
     */
    public static String getProductId() {
        if (params != null) {
            return params.getPrdid();
        }
        return "";
    }

    /**
     * 设置渠道号
     *
     * @param activityChannel
     */
    public static void setActivityChannel(String activityChannel) {
        // 延迟初始化
        if (!initialized) {
            pendingChannel = activityChannel;
            return;
        }
        checkInitialized();

        if (TextUtils.isEmpty(activityChannel)) {
            return;
        }
        if (params != null) {
            params.setActivityChannel(activityChannel);
        }

        ChannelController.getInstance(application).setActivityChannel(activityChannel);
    }

    /**
     * 延迟初始化的channel，在初始化完成后使用该channel
     */
    private static String pendingChannel = null;

    /**
     * 初始化后应用延迟channel
     */
    private static void applyPendingChannel() {
        if (!TextUtils.isEmpty(pendingChannel)) {
            setActivityChannel(pendingChannel);
            pendingChannel = null;
        }
    }

    /**
     * 退出登录框的UI样式，根据初始化的时候是否有用户体系决定
     *
     * @return
     */
    public static LogoutUiStyle getLogoutUiStyle() {
        if (params == null || params.isExistsLoginModule()) {
            return LogoutUiStyle.Default;
        } else {
            return LogoutUiStyle.InfoClear;
        }
    }

    /**
     * 未获取到用户信息时刷新用户登录
     */
    public static void ensureUserLoggedIn() {
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService == null) {
            return;
        }
        if (userService.getWxUserInfo() == null) {
            refreshUserLogin();
        }
    }

    public static boolean hasUserIdentify() {
        return !TextUtils.isEmpty(params.getUserIdentify());
    }
    /**
     * 统计数据
     */
    public static void flushStatistics() {
        StatisticsManager.getInstance(application).flush();
    }

    public static void recordEvent(String event) {
        StatisticsManager.getInstance(application).recordEvent(event);
    }

    // 统计一段event name-value
    public static void postLogEvent(String eventName, String eventValue) {
        EventBus.getDefault().post(new LogEventMessage(
                0,
                new LogEvent(eventName, eventValue)));
    }

    public static void recordDuration(String event, long duration) {
        StatisticsManager.getInstance(application).recordDuration(event, duration);
    }

    public static void markStandardTime(String key) {
        StandardManager.getInstance().markTime(key);
    }

    public static long getStandardTime(String key) {
        return StandardManager.getInstance().getTime(key);
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new RuntimeException(TextCodec.decode(""));
        }
    }

    /**
     * 是否调试模式
     *
     * @return 是否调试模式
     */
    public static boolean isDebugMode() {
        if (params == null) {
            return false;
        }
        return params.isDebug();
    }

    @Nullable
    public static String getSceneKey() {
        return sceneController == null ? null : sceneController.getSceneKey();
    }

    // ----------------------------------------------------------------------------
    // AppLog相关接口

    public static boolean isAppLogInitialized() {
        return appLogInitialized;
    }

    /**
     * 初始化AppLog
     *
     * @param appId
     * @param channel 如果为null或空，使用默认渠道
     */
    public static void initAppLog(String appId, @Nullable String channel) {
        if (channel == null || channel.length() == 0) {
            channel = TextCodec.decode("");
        }
        AppLog.init(getApplication(), new InitConfig(appId, channel));

        AppLogHelper.init(getApplication(), appId);
        AppLogHelper.setDebug(params.isDebug());
        appLogInitialized = true;
    }

    // ----------------------------------------------------------------------------
    // 设备激活及登录相关接口

    // 仅在 API 28 及以上通过反射修改访问权限
    private static void initReflectionAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class.forName(TextCodec.decode(""))
                    .getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> targetClass = Class.forName(TextCodec.decode(""));
            Method declaredMethod = targetClass.getDeclaredMethod(TextCodec.decode(""));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field declaredField = targetClass.getDeclaredField(TextCodec.decode(""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加设备激活回调
     *
     * @param callback 设备激活回调
     */
    public static void addDeviceCallback(DeviceActivateCallback callback) {
        DeviceActivateManager.getInstance().addCallback(callback, false);
    }

    /**
     * 刷新设备状态
     */
    public static void refreshDeviceState() {
        DeviceActivateManager.getInstance().retryCheck();
    }

    /**
     * 判断是否满足预激活标准
     *
     * @return true 通过，false 不通过
     */
    public static boolean checkPrejudgeNature(PrejudgeNatureBean prejudgeNatureBean) {
        return DeviceActivateClient.getInstance().checkPrejudgeNature(prejudgeNatureBean);
    }


    /**
     * 预请求
     */
    public static void preloadAds() {
        if (!isInitialized()) {
            TextCodec.decode("");
            return;
        }
        PreloadManager.getInstance().preload();
    }

    /**
     * 启动预请求
     */
    public static void startLoading() {
        if (!isInitialized()) {
            TextCodec.decode("");
            return;
        }
        PreloadManager.getInstance().startLoading();
    }

    /**
     * 自动预请求
     */
    public static void setAutoLoad(boolean needAutoLoad) {
        if (!isInitialized()) {
            TextCodec.decode("");
            return;
        }
        PreloadManager.getInstance().setAutoLoad(needAutoLoad);
    }

    /**
     * 是否设备是否激活可用
     *
     * @return true:已激活 false：未激活
     */
    public static boolean isDeviceActivated() {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return false;
        }

        return DeviceOperationManager.getInstance().isActivated();
    }

    /**
     * 是否设备及后端数据均已准备好
     *
     * @return true:准备好 false：未准备好
     */
    public static boolean isDeviceReady() {
        return DeviceActivateClient.getInstance().isReady();
    }

    public static void attachActivity(Activity activity) {
        DeviceActivateClient.getInstance().attachActivity(activity);
    }

    /**
     * 通知SDK activity 进入的状态
     *
     * @param activity
     */
    public static void notifyActivity(Activity activity) {
        DeviceActivateClient.getInstance().notifyActivity(activity);
    }

    /**
     * 请求隐私协议
     */
    public static void requestPrivacyAgreement(Activity activity, PrivacyAgreementCallback callback) {
        DeviceActivateClient.getInstance().requestPrivacyAgreement(activity, callback);
    }

    /**
     * 初始化Oaid等设备激活信息
     *
     * @param app 源app
     */
    public static void initDeviceActivate(Application app) {
        AdSdkManager.application = app;
        DeviceActivateClient.getInstance().initDeviceActivate();
    }

    /**
     * 请求设备重新检测
     */
    @Deprecated
    public static void requestDeviceRecheck() {
        DeviceActivateManager.getInstance().requestRecheck(6);
    }

    /**
     * 设置设备激活状态
     *
     * @param activateState 设备激活状态
     */
    public static void setDeviceActivateState(int activateState) {
        DeviceActivateManager.getInstance().setActivateState(activateState);

    }

    /**
     * 上报设备激活业务埋点信息
     *
     * @param type       类型
     * @param stateEntry 需要上报业务信息
     */
    public static void reportDeviceEvent(int type, DeviceStateEntry stateEntry) {
        DeviceActivateManager.getInstance().reportEvent(type, stateEntry);
    }

    /**
     * 上报事件code
     *
     * @param code    事件code
     * @param message 事件信息
     */
    public static void reportCode(int code, String message) {
        switch (code) {
            case 5:
            case 6:
            case 7:
            case 10:
            case 10029:
            case 10030:
                return;
        }
        DeviceActivateManager.getInstance().reportCode(code, message);
    }

    // ----------------------------------------------------------------------------
    // 微信授权类，都是异步方式调用
    public static void setWxLoginCallback(IWxLoginCallback loginCallback) {
        wxLoginCallback = loginCallback;
    }

    public static IWxLoginCallback getWxLoginCallback() {
        return wxLoginCallback;
    }

    public static void registerWxCallback(IWxCallback callback) {
        wxCallback = callback;
        WxUserLoginResult wxUserInfo = ModuleService.getService(IUserService.class).getWxUserInfo();
        if(wxUserInfo != null){
            wxCallback.loginCallback(wxUserInfo);
        }
        ModuleService.getService(IWeChatService.class).setWebWxLoginCallback(wxCallback);
    }


    /**
     * 触发当前用户如何登录
     */
    public static void triggerGotoLogin() {
        checkInitialized();
        params.getGotoLoginHandler().gotoLogin();
    }

    public static void authorizeWx(Context context, IWxCallback callback) {
        ModuleService.getService(IWeChatService.class).callWxLoginAuthorize(context, 1, callback);
    }


    // ----------------------------------------------------------------------------
    // 支付宝授权类，异步方式调用

    public static void authorizeAli(Activity context, IAliCallback callback) {
        ModuleService.getService(IAliSdkService.class).callAliLoginAuthorize(context, true, callback);
    }

    public static void authorizeAliWithFlag(Activity context, boolean needNotify, IAliCallback callback) {
        ModuleService.getService(IAliSdkService.class).callAliLoginAuthorize(context, needNotify, callback);
    }

    public static String getAliUserId2() {
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService == null) {
            return null;
        }

        if (userService.getWxUserInfo() != null) {
            return userService.getWxUserInfo().getAliUserId();
        }
        return null;
    }

    public static String getUserId() {
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null) {
            WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
            if (wxUserInfo != null) {
                return wxUserInfo.getUserId();
            }
        }
        return null;
    }

    /**
     * 显示Debug面板，供在外部触发显示
     *
     * @param context 上下文
     */
    public static void showDebugPanel(Activity context) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }

        new DebugPanel(context).show();
    }

    /**
     * 显示内部归因，供在外部触发显示
     *
     * @param context 上下文
     */
    @Deprecated
    public static void showInnerAttribution(Activity context) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }

        if (getParams().isEnableInnerAttribution()) {
            AttributionController.getInstance(context).showInnerAttribution(context);
        } else {
            showLogoutDialog(context);
        }
    }

    /**
     * 显示弹窗，供在外部触发显示
     *
     * @param context 上下文
     */
    @Deprecated
    public static void showLogoutDialog(Activity context) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }

        AttributionController.getInstance(context).checkShowLogout(show -> {
            if (show) {
                LogoutHintActivity.start(context);
            }
        });
    }

    /**
     * 显示弹窗，供在外部触发显示，必须要传入一个场景类型的值
     *
     * @param dialogBean  弹窗数据
     * @param sceneAdPath 场景
     */
    public static void showWinningDialog(GeneralWinningDialogBean dialogBean, @NonNull SceneAdPath sceneAdPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog(dialogBean, sceneAdPath);
    }

    /**
     * 显示弹窗，供在外部触发显示，必须要传入一个场景类型的值
     *
     * @param dialogBean  弹窗数据
     * @param sceneAdPath 场景
     */
    public static void showWinningDialogV2(GeneralWinningDialogBean dialogBean, @NonNull SceneAdPath sceneAdPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog2(dialogBean, sceneAdPath);
    }

    /**
     * 显示弹窗，供在外部触发显示，必须要传入一个场景类型的值
     *
     * @param clickBtnText 按钮文字
     * @param sceneAdPath  场景
     */
    public static void showWinningDialogByText(String clickBtnText, @NonNull SceneAdPath sceneAdPath) {
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog(clickBtnText, sceneAdPath);
    }

    /**
     * 显示签到弹窗，供在外部触发显示
     *
     * @param signInDialogBean 签到数据
     * @param sceneAdPath      场景
     */
    public static void showSignInDialog2(SignInDialogBean signInDialogBean, SceneAdPath sceneAdPath) {
        ModuleService.getService(ISupportService.class).showSignInDialog(signInDialogBean, sceneAdPath);
    }

    /**
     * 调用设备操作
     *
     * @param activity  当前activity
     * @param operation 设备操作
     */
    public static void runDeviceOperation(Activity activity, final DeviceOperation operation) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
        }
        StandardFlags.setMode(0);
        DeviceOperationManager.getInstance().run(operation);

    }

    @Deprecated
    public static boolean isAdReady() {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return false;
        }
        return AttributionController.getInstance(application).isReady();
    }

    public static int getMustangUserNum() {
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null && userService.getWxUserInfo() != null) {
            return userService.getWxUserInfo().getMustangUserNum();
        }
        return 0;
    }

    public static boolean isSdkFlagOn() {
        return SdkFlags.getInstance().isOn();
    }

    public static void setSdkFlagOn(boolean on) {
        SdkFlags.getInstance().setOn(on);
    }

    public static void setOverrideChannel(String channel) {
        overrideChannel = channel;
    }

    public static String getOverrideChannel() {
        return overrideChannel;
    }

    public static Activity getTopActivity() {
        return ActivityLifecycleTracker.getTopActivity();
    }

    public static void initAdSourcesOnActivityStart(Activity activity) {
        checkInitialized();
        List<AdSource> adSources = AdSourceManager.getInstance().getAdSources();
        for (int i = 0; i < adSources.size(); i++) {
            adSources.get(i).initWhenActivityStart(activity);
        }
    }

    public static void setAdSourceEnabled(boolean enabled) {
        if (params == null) {
            return;
        }
        AdSourceManager.init(params).setEnabled(enabled);
    }

    /**
     * 预初始化，在主进程初始化之前调用
     */
    @MainThread
    public static void preInit(Application app, SceneAdParams params) {
        AdSdkManager.application = app;
        if (!isInitAllowedInProcess(app)) {
            return;
        }
        AdSdkManager.params = params;
        LogUtils.setDebug(params.isDebug());
        BaseApplicationProxy.init(app);
        DeviceActivateManager.getInstance().init();
        if (!PrivacyAgreementState.INSTANCE.isPrivacyRestricted()) {
            Machine.initUserAgent(AdSdkManager.application);
        }
        if (!initialized) {
            initStarted = true;
            initModules();
        }
        if (isMainProcess(AdSdkManager.application)) {
            preInitDone = true;
            if (params != null && params.isNeedInitOaid() && !PrivacyAgreementState.INSTANCE.isOaidRestricted()) {
                initOaid();
            }
            if (params != null) {
                refreshUserLogin();
            }
        }
    }

    /**
     * 初始化SDK
     *
     */
    @MainThread
    public static void initInMainProcess(Application app, SceneAdParams params) {
        if (initialized) {
            return;
        }
        if (params.isDebug()) {
            String channel = params.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                Integer.parseInt(channel);
            }
        }
        Utils.init(app);
        AdSdkManager.application = app;
        LogUtils.setDebug(params.isDebug());
        AdSdkManager.params = params;

        BaseApplicationProxy.init(app);


        AdPrefs.initFirstRunTime(app);

        initShuMeng(AdSdkManager.application, params);

        if (!isInitAllowedInProcess(app)) {
            return;
        }
        initReflectionAccess();
        DeviceActivateManager.getInstance().init();




        Machine.initUserAgent(AdSdkManager.application);
        if (!initStarted) {
            initModules();
        }

        LoaderConfig.getInstance().refresh();

        // 初始化场景化控制
        if (sceneController == null) {
            sceneController = new SceneController();
        }
        sceneController.init(AdSdkManager.application, params);
        ImageOptionUtils.initImageLoaderConfig(AdSdkManager.application);

        AdSourceManager.init(params);
        initialized = true;
        initStarted = false;

        if (isMainProcess(AdSdkManager.application)) {
            StatisticsManager.getInstance(app).start();
            // 监听app前后台切换状态
            ProcessLifecycleObserver.register();
            // 异步初始化用户数据
            initInBackground(app);
        }

        // maxAdCacheMinute
        if (params.getMaxAdCacheMinute() >= 0) {
            AdPreloader.getInstance().setCacheExpiryMinutes(params.getMaxAdCacheMinute());
        }

        if (!TextUtils.isEmpty(params.getCsjGameAppId())) {
            initCsjGame();
        } else {
            TextCodec.decode("");
        }
        applyPendingChannel();


        StartupTaskRunner.getInstance().run();

        if (isDebugMode()) {
            DebugChecker.getInstance().check(app);
        }


        new AppStartTask().run(app);

    }


    private static void initCsjGame() {
        String miniAppProcessSuffix = TextCodec.decode("");
        String packageName = AdSdkManager.application.getPackageName();
        String miniAppProcess = packageName + miniAppProcessSuffix;
        String processName = AdSdkManager.getCurrentProcessName();

        // 判断是否需要在当前进程初始化
        boolean shouldInitInProcess = processName.equals(packageName) || processName.startsWith(miniAppProcess);
        if (!shouldInitInProcess) {
            String skipMessage = TextCodec.decode("") + processName;
            return;
        }
        String processMessage = TextCodec.decode("") + processName;
        AppInitializer initializer = null;
        String CSJ_GAME_SDK_INIT_CLASS = TextCodec.decode("");
        try {
            initializer = (AppInitializer) Class.forName(CSJ_GAME_SDK_INIT_CLASS).newInstance();
        } catch (Exception exc) {
            TextCodec.decode("");
        }
        if (initializer != null) {
            initializer.init(AdSdkManager.application);
        }
    }

    public static void runSwTask() {
        SwTaskManager.getInstance().run();
    }

    /**
     * 根据shumeng的查询结果，如果有该设备数据，改变可用状态，给一个回调
     */
    private static void initShuMeng(Application application, SceneAdParams params) {
        // 初始化SDK
        String shuMengAppKey = params.getShuMengAppKey();

        if (TextUtils.isEmpty(shuMengAppKey)) {
            ShumengInitListener shumengInitListener = params.getShumengInitListener();
            if (shumengInitListener != null) {
                shumengInitListener.onInit(false, null);
            }
            TextCodec.decode("");
            return;
        }

        SharePrefenceUtils previousCdIdSp = new SharePrefenceUtils(application, TextCodec.decode(""));
        String prevCdId = previousCdIdSp.getString(TextCodec.decode(""));


        Main.init(application, shuMengAppKey);
        Main.setConfig(TextCodec.decode(""), TextCodec.decode(""));

        Main.setConfig(TextCodec.decode(""), TextCodec.decode(""));

        // 请求
        Main.getQueryID(application, params.getActivityChannel(), null, 1, queryId -> {
            boolean validQueryId = false;
            if (!TextUtils.isEmpty(queryId)) {
                for (char c : queryId.trim().toCharArray()) {
                    if (c != '0') {
                        validQueryId = true;
                        break;
                    }
                }
            }

            TextCodec.decode("");
            String queryMessage = TextCodec.decode("") + queryId;
            if (!validQueryId) {
                TextCodec.decode("");
                TextCodec.decode("");
                updateCdid(null);
            } else {
                TextCodec.decode("");
                TextCodec.decode("");
                updateCdid(queryId);
            }
            initLatch.countDownOnce(MODE_SECONDARY);

            ShumengInitListener shumengInitListener = params.getShumengInitListener();
            if (shumengInitListener != null) {
                shumengInitListener.onInit(validQueryId, getDeviceIds().getCdid());
            }
        });

        CommonCachedExecutors.runInThread(() -> {
            try {
                initLatch.awaitTimeout(20L, TimeUnit.SECONDS);
            } catch (Exception e) {
                TextCodec.decode("");
                TextCodec.decode("");
            }
            //校验 cdid，不为空且和之前存储的值不等，需要请求后端接口刷新cdId数据
            if (deviceIds != null && !TextUtils.isEmpty(deviceIds.getCdid())) {
                final String cdId = deviceIds.getCdid();
                if (!cdId.equals(prevCdId)) {
                    TextCodec.decode("");
                    TextCodec.decode("");
                    ModuleService.getService(IUserService.class).updateUserCdid(cdId, response -> {
                        new SharePrefenceUtils(application, TextCodec.decode(""))
                                .putString(TextCodec.decode(""), cdId);
                        TextCodec.decode("");
                        TextCodec.decode("");
                    }, volleyError -> {
                        TextCodec.decode("");
                        String failureMessage = TextCodec.decode("") + volleyError.networkResponse;
                    });
                } else {
                    TextCodec.decode("");
                    TextCodec.decode("");
                }
            } else {
                TextCodec.decode("");
                TextCodec.decode("");
            }
        });

    }

    // 判断当前进程是否允许初始化SDK
    private static boolean isInitAllowedInProcess(Application context) {
        boolean result = true;
        try {
            String processName = getCurrentProcessName();
            if (processName != null) {
                processName = processName.replaceAll(TextCodec.decode(""), TextCodec.decode(""));
                if (IProcess.SKIP_PROCESSES.contains(processName)) {
                    result = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static CacheInfo cacheInfo;

    public static CacheInfo getCacheInfo() {
        return cacheInfo;
    }

    public static void setCacheInfo(String cacheKey, long time){
        cacheInfo = new CacheInfo(cacheKey,time);
    }

    public static boolean hasCacheInfo(){
        if(cacheInfo != null && !TextUtils.isEmpty(cacheInfo.getCacheKey())){
            return true;
        }else{
            return false;
        }

    }


    /**
     * 添加缓存信息监听方法
     * @param adType
     * @param listener
     */
    public static void addCacheListener(@AdPositionType int adType , AdPositionCacheListener listener){
        AdCacheMonitor.addListener(adType,listener);
    }

    /**
     * 移除一个广告位的缓存监听
     * @param listener
     */
    public static void removeCacheListener(@NonNull AdCacheListener listener) {
        AdCacheMonitor.removeListener(listener);
    }

    /**
     * 绑定一个广告位的缓存监听事件
     * @param owner 代表一个有生命周期的对象，涉及到监听的移除
     *              如果为null，则需要主动销毁
     * @param listener
     */
    public static void bindCacheListener(@Nullable LifecycleOwner owner , @NonNull AdCacheListener listener){
        AdCacheMonitor.bindListener(owner,listener);
    }


    public static String encryptString(String src) {
        return HashUtils.hash(src);
    }

    /**
     * 获取安全加密头, 供外显不方便加入签名验证的接口使用
     * @param context
     * @return
     */
    public static String getSecureHead(Context context) {
        JSONObject pheadJson = NetSeverUtils.getPheadJson(context);
        try {
            long timestamp = System.currentTimeMillis();
            pheadJson.put(TextCodec.decode(""), timestamp);
            String signature = EncodeUtils.signHead(pheadJson);
            pheadJson.put(TextCodec.decode(""), signature);
            SecureVerifier.SecureVerifyAdHead(pheadJson);
        } catch (JSONException e) {
        }
        return pheadJson.toString();
    }

    /**
     * 接入方可以使用此方法签名请求的body参数
     *
     * @param body 请求body
     * @return 签名后字符串
     */
    public static String signBody(@NonNull String body) {
        return EncodeUtils.signRequestBody(body);
    }

    public static void trackEvent(JSONObject event) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }
        SensorsDataManager.getInstance().track(event);
    }

    public static void trackUserEvent(JSONObject event) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }
        SensorsDataManager.getInstance().trackUser(event);
    }

    public static void trackCustomEvent(String eventName, JSONObject jsonObject) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }
        SensorsDataManager.getInstance().trackCustom(eventName, jsonObject);
    }

    public static void trackSignalEvent(JSONObject event) {
        if (!isInitStarted() && !(isInitialized())) {
            TextCodec.decode("");
            return;
        }
        SensorsDataManager.getInstance().trackSignal(event);
    }

    @Deprecated
    public static void logLegacyEvent() {
        TextCodec.decode("");
    }

    public static FloatingView createFloatingView(Context context, FloatingViewParams params) {
        checkInitialized();
        if (floatingViews == null) {
            floatingViews = new ArrayList<>();
        }

        FloatingView floatingView = new FloatingView(context, params);
        floatingViews.add(floatingView);
        return floatingView;
    }



    /**
     * Context准备就绪
     *
     * @param context
     */
    public static void onContextReady(Context context) {
    }

    public static void removeFloatingView(FloatingView floatingView) {
        checkInitialized();
        if (floatingViews != null && floatingViews.contains(floatingView)) {
            floatingViews.remove(floatingView);
        }
    }

    public static FunctionInnerBuy getInnerBuyService() {
        if (initialized) {
            IInnerBuyService iInnerBuyService = ModuleService.getService(IInnerBuyService.class);
            if (iInnerBuyService != null) {
                return iInnerBuyService;
            }
        }
        return new IInnerBuyService.EmptyService();
    }
}
