/*
 * Loads one ad for a scene request by asking AdLoaderFactory, source by source in AdSourceManager
 * order, for a loader and starting the first one it gets. Each attempt gets its own
 * LoaderCallback, which records the loader on success and forwards results to the worker's current
 * listener. One adLogId is shared by all attempts within a load call.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.UUID;

import unnamed.AdLoaderFactory;

/**
 * 加载一个场景广告位：从广告源中选出能加载的加载器，加载结果报给监听
 */
public class AdWorker {

    /** 加载器工厂为之建加载器的广告类型 */
    private static final int AD_TYPE = 1;

    private final Activity activity;
    private final SceneAdRequest sceneAdRequest;
    private final AdWorkerParams params;
    /**
     * Random per worker and fixed for its lifetime.
     */
    private final String workerId = UUID.randomUUID().toString();
    private volatile IAdListener adListener;
    /**
     * Set only by a successful callback and reset at the start of each load.
     */
    private volatile AdLoader loadedLoader;

    public AdWorker(Activity activity, SceneAdRequest sceneAdRequest, AdWorkerParams params) {
        this.activity = activity;
        this.sceneAdRequest = sceneAdRequest;
        this.params = params;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public String getWorkerId() {
        return workerId;
    }

    /**
     * 加载成功的加载器，未成功时为 null
     */
    public AdLoader getLoadedLoader() {
        return loadedLoader;
    }

    public void load() {
        // Reset so a result from an earlier load is not reported while this one is pending.
        loadedLoader = null;
        // 本广告位在广告源上的单元：广告位 ID 即请求的广告 ID
        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem(
                sceneAdRequest.getAdProductId(), AD_TYPE, 1, 0);
        String adLogId = UUID.randomUUID().toString();
        // Empty when AdSourceManager is disabled, which makes the load fail at once.
        for (AdSource source : AdSourceManager.getInstance().getAdSources()) {
            LoaderCallback callback = new LoaderCallback();
            AdLoader loader = AdLoaderFactory.createLoader(activity, source, config, callback, params, adLogId);
            if (loader != null) {
                // The loader is handed to its callback before load starts, so onAdLoaded records
                // the loader that succeeded.
                callback.loader = loader;
                loader.bindWorker(this, sceneAdRequest);
                loader.load();
                // Only the first source that yields a loader is used; later sources are not asked
                // even if this loader fails.
                return;
            }
        }
        // Reached when no source produced a loader; the listener is read once into a local so a
        // concurrent setAdListener cannot change it between check and call.
        IAdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailed("no ad source for " + sceneAdRequest.getAdProductId());
        }
    }

    /**
     * Per-attempt callback; as an inner class it writes the worker's loadedLoader.
     */
    private class LoaderCallback implements IAdListener {

        private AdLoader loader;

        @Override
        public void onAdLoaded() {
            loadedLoader = loader;
            IAdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            IAdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailed(msg);
            }
        }
    }
}
