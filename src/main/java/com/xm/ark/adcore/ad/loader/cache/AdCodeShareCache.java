package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.LoaderConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdSdkManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 共享池的缓存 MAP ，每个 adCode 一组，且附带优先级
 *
 */
public final class AdCodeShareCache extends BaseAdCache implements AdCodeCacheOperate {
    public AdCodeShareCache() {
        super();
        tag = tag + com.quavafen.template.TextCodec.decode("");
    }

    @Override
    public boolean hasLoaderForWorker(String workerID, String adCode) {
        if (adCode == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(com.quavafen.template.TextCodec.decode(""));
            }
            return false;
        }
        String key = com.quavafen.template.TextCodec.decode("") + adCode;
        if (cacheMap.containsKey(key)) {
            NavigableSet<LoaderEntry> entries = cacheMap.get(key);
            cleanInvalidEntry(entries);
            if (AdSdkManager.isDebugMode()) {
                String message = com.quavafen.template.TextCodec.decode("") + key + com.quavafen.template.TextCodec.decode("") + entries.toString();
            }
            //删除优先级0的广告单元
            Set<LoaderEntry> candidates = entries;
            if (LoaderConfig.getInstance().isIgnoreZeroPriority()) {
                candidates = new HashSet<>();
                for (LoaderEntry candidate : entries) {
                    if (candidate.loader.getPriorityS() == 0) {
                        continue;
                    }
                    candidates.add(candidate);
                }
            }

            for (LoaderEntry entry : candidates) {
                AdWorker adWorker = entry.loader.getTargetWorker();
                if (adWorker != null && adWorker.getWorkerId().equals(workerID)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(com.quavafen.template.TextCodec.decode(""));
                    }
                    return true;
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return false;
    }


    @Override
    public AdLoader getOrCreateLoader(String adCode, @Nullable String posId, @Nullable String sid, @Nullable AdLoader refresh, boolean create) {
        AdLoader loader = getOrCreateLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode, true, posId, sid, refresh, create);
        if (Build.BRAND.equals(com.quavafen.template.TextCodec.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(com.quavafen.template.TextCodec.decode(""));
            }
        }
        return loader;
    }

    @Override
    public void cacheEntries(String adCode, ICacheOperate cacheOperate) {
        cacheEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode, cacheOperate.getEntries(adCode));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntrySets() {
        Collection<? extends SortedSet<LoaderEntry>> entries = getAllEntriesInternal();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return entries;
    }


    @Override
    public Set<LoaderEntry> getEntries(String adCode) {
        return getEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
    }

    @Override
    public AdLoader getLoader(String adCode) {
        AdLoader loader = getLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode);
        if (Build.BRAND.equals(com.quavafen.template.TextCodec.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(com.quavafen.template.TextCodec.decode(""));
            }
        }
        return loader;
    }

    @Override
    public AdLoader createLoader(String adCode, @Nullable String posId, @Nullable String sid) {
        AdLoader loader = findLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode, true, posId, sid);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loader;
    }

    @Override
    public AdLoader addLoader(String adCode, @Nullable AdLoader refresh, boolean create) {
        return addLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode,true, refresh, create);
    }

    @Override
    public void addToPool(String adCode, AdLoader loader) {
        putSharePoolLoader(adCode,loader);
    }

    @Override
    public void putLoader(String adCode, AdLoader loader) {
        storeLoaderEntry(com.quavafen.template.TextCodec.decode("") + adCode, loader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public AdLoader getLoaderByPosition(String adCode, String posId, int priority) {
        AdLoader loader = getLoaderByPositionInternal(com.quavafen.template.TextCodec.decode("") + adCode,posId,priority);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loader;
    }

    @Override
    public void putSharePoolLoader(String adCode, AdLoader loader) {
        loader.setAdCodeSharePoolCache();
        storeLoader(com.quavafen.template.TextCodec.decode("") + adCode, loader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public AdLoader fetchLoader(String adCode) {
        AdLoader loader = addLoader(adCode,null,false);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loader;
    }



    @Override
    public AdLoader peekLoader(String adCode,@Nullable String posId, @Nullable String sid) {
        AdLoader loader = findLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode, false, posId, sid);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loader;
    }

    @Override
    public void clearEntries(String adCode) {
        clearEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public boolean hasEntries(String adCode) {
        boolean hasEntries = hasEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return hasEntries;
    }

    @Override
    public String describeEntries(String adCode) {
        StringBuilder sb = new StringBuilder(com.quavafen.template.TextCodec.decode(""));
        String key = com.quavafen.template.TextCodec.decode("") + adCode;
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        if (null != entries) {
            sb.append(com.quavafen.template.TextCodec.decode(""))
                    .append(key)
                    .append(com.quavafen.template.TextCodec.decode(""));
            for (LoaderEntry entry : entries) {
                sb.append(entry.loader.getPositionId())
                        .append(com.quavafen.template.TextCodec.decode(""));
            }
        }
        String desc = sb.toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return desc;
    }

    @Override
    public AdLoader[] getLoaders(String adCode, @Nullable String posId, @Nullable String sid, @Nullable AdLoader refresh, boolean create) {
        AdLoader[] loaders =  getLoadersInternal(com.quavafen.template.TextCodec.decode("") + adCode, true, posId, sid, refresh, create);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loaders;
    }

    public AdCodeShareCache(String tag) {
        super(tag);
    }

}
