package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 缓存子单元的缓存
 *
 */
public final class HighEcpmCache extends BaseAdCache implements HighEcpmCacheOperate {
    public HighEcpmCache() {
        super();
        tag = tag + com.quavafen.template.TextCodec.decode("");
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
        return getAllEntriesInternal();
    }

    @Override
    public boolean hasEntries(String adCode) {
        return hasEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
    }

    @Override
    public AdLoader[] getLoaders(String adCode, @Nullable AdLoader refresh, boolean create) {
        AdLoader[] loaders = getLoadersInternal(com.quavafen.template.TextCodec.decode("") + adCode, true, null, null, refresh, create);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loaders;
    }

    @Override
    public Set<LoaderEntry> getEntries(String adCode) {
        return getEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
    }

    @Override
    public AdLoader addLoader(String adCode, @Nullable AdLoader loader, boolean create) {
        AdLoader bestLoader = addLoaderInternal(com.quavafen.template.TextCodec.decode("") + adCode,true, loader, create);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return bestLoader;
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


    /**
     * 向缓存中直接塞入单元
     * @param adCode adCode
     * @param loader loader
     */
    @Override
    public void putLoader(String adCode, AdLoader loader) {
        storeLoaderEntry(com.quavafen.template.TextCodec.decode("") + adCode, loader);
        if (Build.BRAND.equals(com.quavafen.template.TextCodec.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(com.quavafen.template.TextCodec.decode(""));
            }
        }
    }

    @Override
    public void putHighEcpmLoader(String adCode, AdLoader loader) {
        loader.setHighEcpmPoolCache();
        storeLoader(com.quavafen.template.TextCodec.decode("") + adCode, loader);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public void addToPool(String adCode, AdLoader loader) {
        putHighEcpmLoader(adCode,loader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
    }

    @Override
    public AdLoader getLoaderByPosition(String adCode, String posId, int priority) {
        AdLoader loader = getLoaderByPositionInternal(com.quavafen.template.TextCodec.decode("") + adCode,posId,priority);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(com.quavafen.template.TextCodec.decode(""));
        }
        return loader;
    }


    @Override
    public AdLoader fetchLoader(String adCode) {
        return addLoader(adCode,null,false);
    }

    @Override
    public void clearEntries(String adCode) {
        clearEntriesInternal(com.quavafen.template.TextCodec.decode("") + adCode);
    }

    @Override
    public String describeEntries(String adCode) {
        String key = com.quavafen.template.TextCodec.decode("") + adCode;
        StringBuilder sb = new StringBuilder(com.quavafen.template.TextCodec.decode(""));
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
        return sb.toString();
    }

    public HighEcpmCache(String tag) {
        super(tag);
    }

}
