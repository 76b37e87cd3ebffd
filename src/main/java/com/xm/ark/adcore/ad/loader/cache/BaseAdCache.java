/*
 * Keeps, per key, a set of ad loaders ordered best first by LoaderEntry (higher ecpm, then earlier
 * insertion), and gives subclasses read, store, select and clear operations over it. Every
 * insertion goes through addEntry and every posId/sid pick through select, both synchronized on
 * the cache instance. Reads other than getAllEntriesInternal first drop null or invalid loaders.
 * Additions and removals made by select are reported to AdCacheMonitor; cleaning and clearing are
 * not.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 加载器缓存池：每个 key 一组按优劣排好的加载器（最好的在前）
 */
public abstract class BaseAdCache {

    protected String tag;
    /**
     * Values are ConcurrentSkipListSets created in addEntry, so iteration follows LoaderEntry
     * order and tolerates concurrent removal; a set emptied by cleaning or removal stays mapped
     * until clearEntriesInternal.
     */
    protected final Map<String, NavigableSet<LoaderEntry>> cacheMap = new ConcurrentHashMap<>();

    protected BaseAdCache() {
        this("BaseAdCache");
    }

    protected BaseAdCache(String tag) {
        this.tag = tag;
    }

    /**
     * 把另一缓存的单元并入 key
     */
    protected void cacheEntriesInternal(String key, Set<LoaderEntry> entries) {
        // A null source is ignored; each entry is re-added through addEntry, which skips loaders
        // already cached under key, and the same entry objects are kept with their ecpm and
        // sequence.
        if (entries == null) {
            return;
        }
        for (LoaderEntry entry : entries) {
            addEntry(key, entry);
        }
    }

    protected Collection<? extends SortedSet<LoaderEntry>> getAllEntriesInternal() {
        // Read-only view over the live per-key sets, which are returned as stored and not cleaned
        // here.
        return Collections.unmodifiableCollection(cacheMap.values());
    }

    protected boolean hasEntriesInternal(String key) {
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        // Cleaning first means a key whose loaders have all gone invalid reports false, even
        // though its empty set remains mapped.
        cleanInvalidEntry(entries);
        return entries != null && !entries.isEmpty();
    }

    /**
     * key 下可用单元的快照
     */
    protected Set<LoaderEntry> getEntriesInternal(String key) {
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        cleanInvalidEntry(entries);
        // A TreeSet copy in the same order, so callers can iterate or change it without touching
        // the cache; an unknown key yields an empty set.
        return entries == null ? new TreeSet<LoaderEntry>() : new TreeSet<>(entries);
    }

    /**
     * 按顺序取出 key 下符合广告位 posId 和广告源 sid（null 为不限）的全部加载器，见 select
     */
    protected AdLoader[] getLoadersInternal(String key, boolean remove, String posId, String sid,
                                            AdLoader refresh, boolean create) {
        // Same filtering as getOrCreateLoaderInternal but keeps every match, best first; with
        // remove true each cached match is taken out.
        List<AdLoader> loaders = select(key, remove, posId, sid, refresh, create, true);
        return loaders.toArray(new AdLoader[0]);
    }

    /**
     * 最好的加载器，并入 loader 比较（create 时先放入缓存）
     */
    protected AdLoader addLoaderInternal(String key, boolean remove, AdLoader loader, boolean create) {
        // No posId or sid filter, so the result is the best of cached loaders plus loader: cached
        // ecpm 5 and 8 with loader at 6 gives the ecpm 8 loader.
        return getOrCreateLoaderInternal(key, remove, null, null, loader, create);
    }

    protected AdLoader getOrCreateLoaderInternal(String key, boolean remove, String posId, String sid,
                                                 AdLoader refresh, boolean create) {
        List<AdLoader> loaders = select(key, remove, posId, sid, refresh, create, false);
        // Null when nothing under key passes the filters, including a key never stored.
        return loaders.isEmpty() ? null : loaders.get(0);
    }

    protected AdLoader findLoaderInternal(String key, boolean remove, String posId, String sid) {
        // No refresh candidate, so only cached loaders are considered.
        return getOrCreateLoaderInternal(key, remove, posId, sid, null, false);
    }

    /**
     * 最好的加载器，不移出
     */
    protected AdLoader getLoaderInternal(String key) {
        return findLoaderInternal(key, false, null, null);
    }

    /**
     * 直接放入，不检查
     */
    protected void storeLoaderEntry(String key, AdLoader loader) {
        // Skips the isValid check, though addEntry still drops a loader already cached under key.
        if (loader != null) {
            addEntry(key, new LoaderEntry(loader));
        }
    }

    /**
     * 清掉失效单元后放入，失效的加载器不放
     */
    protected void storeLoader(String key, AdLoader loader) {
        // Invalid entries are dropped even when loader itself is then rejected.
        cleanInvalidEntry(cacheMap.get(key));
        if (loader != null && loader.isValid()) {
            storeLoaderEntry(key, loader);
        }
    }

    protected AdLoader getLoaderByPositionInternal(String key, String posId, int priority) {
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        // Walks best first and returns the first loader with both this priority and posId; a null
        // posId never matches. Unlike select it is not synchronized and removes nothing.
        cleanInvalidEntry(entries);
        if (entries != null) {
            for (LoaderEntry entry : entries) {
                AdLoader loader = entry.loader;
                if (loader.getPriorityS() == priority && posId != null && posId.equals(loader.getPositionId())) {
                    return loader;
                }
            }
        }
        return null;
    }

    protected void clearEntriesInternal(String key) {
        // Drops the whole set without notifying AdCacheMonitor, unlike removal through select.
        cacheMap.remove(key);
    }

    /**
     * 去掉不再可用的加载器
     */
    protected void cleanInvalidEntry(NavigableSet<LoaderEntry> entries) {
        if (entries != null) {
            // AdCacheMonitor is not told about entries dropped here.
            entries.removeIf(entry -> entry.loader == null || !entry.loader.isValid());
        }
    }

    private synchronized void addEntry(String key, LoaderEntry entry) {
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        if (entries == null) {
            NavigableSet<LoaderEntry> created = new ConcurrentSkipListSet<>();
            // putIfAbsent keeps any set already installed for key instead of replacing it.
            entries = cacheMap.putIfAbsent(key, created);
            if (entries == null) {
                entries = created;
            }
        }
        // This identity scan is needed because each LoaderEntry has its own sequence number, so
        // the set itself would accept a second entry for the same loader.
        for (LoaderEntry existing : entries) {
            if (existing.loader == entry.loader) {
                return;
            }
        }
        entries.add(entry);
        // Reached only for a new loader, reported as an addition with true.
        AdCacheMonitor.notifyCacheChanged(entry.loader.getAdType(), entry.loader.getPositionId(), true);
    }

    /**
     * 按顺序挑出 key 下可用且符合 posId、sid 的加载器（all 为 false 时只挑最好的一个）。
     * refresh 一并参与比较：create 时先放入缓存，否则只作候选；remove 时把挑出的移出缓存
     */
    private synchronized List<AdLoader> select(String key, boolean remove, String posId, String sid,
                                               AdLoader refresh, boolean create, boolean all) {
        // With create a valid refresh is stored first, so it competes as a real cache entry and
        // can be removed; an invalid one is not stored.
        if (refresh != null && create) {
            storeLoader(key, refresh);
        }
        NavigableSet<LoaderEntry> entries = cacheMap.get(key);
        cleanInvalidEntry(entries);
        // Iterating a TreeSet copy lets matches be removed from the live set mid-loop; removal
        // finds them because the copy holds the same entry objects.
        NavigableSet<LoaderEntry> candidates = entries == null ? new TreeSet<LoaderEntry>() : new TreeSet<>(entries);
        // Without create a valid refresh is only a candidate: it can be returned but is never
        // cached, and trying to remove it finds nothing and sends no notice.
        if (refresh != null && !create && refresh.isValid()) {
            candidates.add(new LoaderEntry(refresh));
        }
        List<AdLoader> result = new ArrayList<>();
        // Example: cached ecpm 5 and 8 plus a refresh at 6 iterate 8, 6, 5; with all false only
        // the ecpm 8 loader is returned.
        for (LoaderEntry entry : candidates) {
            AdLoader loader = entry.loader;
            if ((posId != null && !posId.equals(loader.getPositionId()))
                    || (sid != null && !sid.equals(loader.getSourceType()))) {
                continue;
            }
            result.add(loader);
            // Notification goes out only when the entry was really in the cache.
            if (remove && entries != null && entries.remove(entry)) {
                AdCacheMonitor.notifyCacheChanged(loader.getAdType(), loader.getPositionId(), false);
            }
            if (!all) {
                break;
            }
        }
        return result;
    }
}
