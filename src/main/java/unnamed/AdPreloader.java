package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器。
 * 支持多场景ID预缓存、缓存过期检测、过期刷新。
 * 使用单例模式，全局唯一。
 */
public class AdPreloader {

    private static final String TAG = TextCodec.decode("");
    private static volatile AdPreloader instance;
    private static long cacheExpiryMillis = TimeUnit.MINUTES.toMillis(45);

    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    private volatile Set<SceneAdRequest> activeRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    private static final int MAX_ACTIVE_REQUESTS = 5;
    private Queue<SceneAdRequest> pendingRequests = new LinkedBlockingQueue<>();
    private volatile long lastCleanupTime;

    private void enqueue(SceneAdRequest adParams) {
        pendingRequests.add(adParams);
    }

    private void refreshExpired() {
        long now = System.currentTimeMillis();
        // 距上次刷新不足过期时长，或仍有请求在进行/等待时不刷新
        if (now - lastCleanupTime < cacheExpiryMillis || activeRequests.size() > 0 || pendingRequests.size() !=0) {
            return;
        }
        TextCodec.decode("");
        lastCleanupTime = now;
        ///获取过期列表
        List<String> refresh = new ArrayList<>();
        for (String id : loaders.keySet()) {
            AdLoader loader = loaders.get(id);
           if(loader!=null){
               if(!isExpired(id)){
                   continue;
               }
               refresh.add(id);
           }
        }
       // 主动尝试刷新过期广告
        Activity activity = AdSdkManager.getTopActivity();
        if (activity != null &&refresh != null) {
            for (String adId : refresh) {
                AdLoader loader = loaders.get(adId);
                if(loader!=null){
                    // 传入原始广告参数
                    requestAd(activity, loader.getSceneAdRequest());
                }
            }
        }
    }

    private AdPreloader() {
    }

    public static AdPreloader getInstance() {
        if (instance == null) {
            synchronized (AdPreloader.class) {
                if (instance == null) {
                    instance = new AdPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * 判断指定广告ID的缓存是否已过期
     */
    private boolean isExpired(String adId) {
        Long time = loadTimes.get(adId);
        return time == null || System.currentTimeMillis() - time >= cacheExpiryMillis;
    }

    private boolean isRequestActive(SceneAdRequest adParams) {

        lock.readLock().lock();
        try {
            for (SceneAdRequest item : activeRequests) {
                if (item.getAdProductId().equals(adParams.getAdProductId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void addActive(SceneAdRequest adParams) {
        lock.writeLock().lock();
        try {
            activeRequests.add(adParams);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeActive(String adId) {
        lock.writeLock().lock();
        try {
            List<SceneAdRequest> temp = new ArrayList<>();
            for (SceneAdRequest active : activeRequests) {
                if (active.getAdProductId().equals(adId)) {
                    temp.add(active);
                }
            }
            activeRequests.removeAll(temp);
        } finally {
            lock.writeLock().unlock();
        }
    }
    private void loadNextPending() {
        Activity activity = AdSdkManager.getTopActivity();
        if (activity != null) {
            SceneAdRequest next = pendingRequests.poll();
            if (next != null && !TextUtils.isEmpty(next.getAdProductId())) {
                requestAd(activity,next);
            }
        }
    }
    public void requestAd(Activity activity,SceneAdRequest adParams) {
        loadAd(activity,adParams,false);
    }
    /**
     * 预加载指定广告ID。如果已存在且未过期，或正在请求中，跳过。
     * 进行中的请求已达上限时，加入等待队列。
     */
    public void loadAd(Activity activity, SceneAdRequest adParams, boolean forceCache) {

        if ((activity == null) || (activity.getApplicationContext() == null)) {
            TextCodec.decode("");
            return;
        }
        final String adId = adParams.getAdProductId();

        // 如果已缓存且未过期，跳过
        if (loaders.get(adId) != null && !isExpired(adId)) {
            String message = TextCodec.decode("") + adId;
            return;
        }
        if (isRequestActive(adParams)) {
            String message = TextCodec.decode("") + adId;
            return;
        }
        if (activeRequests.size() >= MAX_ACTIVE_REQUESTS) {
            enqueue(adParams);
            String message =
                    TextCodec.decode("") + adId;

            return;
        }
        String message = TextCodec.decode("") + adId;

        // 配置广告参数
        AdWorkerParams params = new AdWorkerParams();
        params.setUseCache(true);                // 允许使用缓存
        params.setForceCache(forceCache);        // 由调用者决定是否强制缓存

        // 创建 AdWorker 但不展示，仅加载
        AdWorker worker = new AdWorker(activity, adParams, params);

        worker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                AdLoader loader = worker.getLoadedLoader();
                if (loader != null) {
                    // 存入可缓存的 Loader
                    loaders.put(adId, loader.toCache());
                    loadTimes.put(adId, System.currentTimeMillis());
                    TextCodec.decode("");
                    String loadedMessage = TextCodec.decode("") + adId;
                    removeActive(adId);
                    loadNextPending();
                    refreshExpired();
                }
            }

            @Override
            public void onAdFailed(String error) {
                removeActive(adId);
                loadNextPending();
                TextCodec.decode("");
                String failedMessage = TextCodec.decode("") + adId;
                refreshExpired();
            }
        });
        addActive(adParams);

        worker.load();
    }


    /**
     * 一次性预缓存多个场景广告ID。
     */
    public void preloadAll(Activity activity, List<String> adIds) {
        if (adIds == null || adIds.isEmpty()) return;
        for (String id : adIds) {
            requestAd(activity, new SceneAdRequest(id));
        }
    }

    /**
     * 获取指定广告ID的预缓存加载器。
     * 若无缓存或已过期，返回 null。
     */
    public AdLoader getLoader(String adId) {
        AdLoader loader = loaders.get(adId);
        if (loader != null && !isExpired(adId)) {
            return loader;
        }
        return null;
    }

    /**
     * 取出并移除预缓存 Loader（用于一次性取用）
     */
    public AdLoader takeLoader(String adId) {
        if (adId == null) {
            return null;
        }
        if (getLoader(adId) != null) {
            return loaders.remove(adId);
        }
        return null;
    }

    /**
     * 若指定广告ID当前缓存的仍是该 Loader，则将其移除
     */
    public void removeLoader(String adId, AdLoader loader) {
        if (loaders.get(adId) == loader) {
            loaders.remove(adId);
        }

    }

    /**
     * 设置缓存过期时间（分钟，默认45）
     */
    public void setCacheExpiryMinutes(int minutes) {
        cacheExpiryMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

}
