/*
 * Base for one ad unit's loader. load clears the loaded flag and calls the subclass's loadAd,
 * which ends in onLoaded or onFailed. Those set the flag that isValid reads and forward to the
 * current listener. toCache detaches the listener, so a cached loader reports to nobody.
 * bindWorker records the AdWorker and request the loader serves, and the getters return null or 0
 * when the config or source is absent.
 */
package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * 一个广告单元的加载器：向广告源请求其广告位，把结果报给监听
 */
public abstract class AdLoader {

    protected final Context context;
    protected final AdSource source;
    protected final PositionConfigBean.PositionConfigItem positionConfig;
    protected final AdWorkerParams adWorkerParams;
    protected final String adLogId;

    /**
     * volatile and copied into a local before use, so toCache clearing it on another thread cannot
     * null it between the check and the call.
     */
    private volatile IAdListener adListener;
    private AdWorker targetWorker;
    private SceneAdRequest sceneAdRequest;
    /**
     * volatile so isValid on another thread sees the value set by load, onLoaded or onFailed.
     */
    private volatile boolean loaded;
    /**
     * Set-only markers: once setHighEcpmPoolCache or setAdCodeSharePoolCache runs, the flag stays
     * true.
     */
    private boolean highEcpmPoolCache;
    private boolean adCodeSharePoolCache;

    protected AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig,
                       IAdListener adListener, AdWorkerParams adWorkerParams, String adLogId) {
        this.context = context;
        this.source = source;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.adWorkerParams = adWorkerParams;
        this.adLogId = adLogId;
    }

    /**
     * 发起加载的 AdWorker 及其请求
     */
    public void bindWorker(AdWorker worker, SceneAdRequest request) {
        targetWorker = worker;
        sceneAdRequest = request;
    }

    public void load() {
        // Clearing first makes a reloaded loader invalid until the new result arrives. For
        // example, a loader that loaded before reports isValid false during its second load.
        loaded = false;
        loadAd();
    }

    /**
     * 实际的广告请求；结束时调用 onLoaded 或 onFailed
     */
    protected abstract void loadAd();

    protected void onLoaded() {
        loaded = true;
        IAdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    protected void onFailed(String msg) {
        loaded = false;
        IAdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    /**
     * 已加载成功的才可用
     */
    public boolean isValid() {
        return loaded;
    }

    /**
     * 转入缓存：不再回调原来的监听
     */
    public AdLoader toCache() {
        // The loaded flag is kept, so a loader that loaded stays valid in the cache. Later
        // onLoaded or onFailed calls only change the flag.
        adListener = null;
        return this;
    }

    public void setHighEcpmPoolCache() {
        highEcpmPoolCache = true;
    }

    public void setAdCodeSharePoolCache() {
        adCodeSharePoolCache = true;
    }

    public String getPositionId() {
        return positionConfig == null ? null : positionConfig.getAdPositionId();
    }

    public int getAdType() {
        return positionConfig == null ? 0 : positionConfig.getAdType();
    }

    public int getPriorityS() {
        return positionConfig == null ? 0 : positionConfig.getPriorityS();
    }

    public double getEcpm() {
        return positionConfig == null ? 0 : positionConfig.getEcpm();
    }

    public String getSourceType() {
        return source == null ? null : source.getSourceType();
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public SceneAdRequest getSceneAdRequest() {
        return sceneAdRequest;
    }
}
