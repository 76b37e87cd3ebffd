/*
 * Static registry that pairs each cache listener with an ad type filter. addListener registers a
 * listener for a single type. bindListener registers one for all types, which can be removed when
 * its lifecycle owner is destroyed. notifyCacheChanged collects matching listeners under the class
 * lock and calls them after releasing it.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告缓存监听的登记处；缓存池（BaseAdCache）放入、取出加载器时通过 notifyCacheChanged 通知
 */
public class AdCacheMonitor {
    /** 监听 -> 广告位类型，null 表示所有类型 */
    private static final Map<AdCacheListener, Integer> listeners = new LinkedHashMap<>();

    /**
     * Registering the same listener again replaces its filter. LinkedHashMap keeps the first
     * insertion position, so notification order stays the order of first registration.
     */
    public static synchronized void addListener(int adType, AdPositionCacheListener listener) {
        if (listener != null) {
            listeners.put(listener, adType);
        }
    }

    public static synchronized void removeListener(AdCacheListener listener) {
        listeners.remove(listener);
    }

    /**
     * 监听所有类型；owner 销毁时自动移除，owner 为 null 时需主动 removeListener
     */
    public static void bindListener(LifecycleOwner owner, AdCacheListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (AdCacheMonitor.class) {
            // A null value marks the all-types filter, which notifyCacheChanged matches for every
            // adType.
            listeners.put(listener, null);
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner source) {
                    removeListener(listener);
                }
            });
        }
    }

    /** 通知某广告位缓存状态变化 */
    public static void notifyCacheChanged(int adType, String positionId, boolean cached) {
        // Matching listeners are copied out so the callbacks run without the lock. A listener can
        // then add or remove listeners during its callback without a
        // ConcurrentModificationException.
        List<AdCacheListener> targets = new ArrayList<>();
        synchronized (AdCacheMonitor.class) {
            for (Map.Entry<AdCacheListener, Integer> entry : listeners.entrySet()) {
                // The Integer filter is unboxed only after the null check. For example, filter 3
                // matches adType 3 only, while null matches any type.
                if (entry.getValue() == null || entry.getValue() == adType) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (AdCacheListener listener : targets) {
            listener.onCacheChanged(adType, positionId, cached);
        }
    }
}
