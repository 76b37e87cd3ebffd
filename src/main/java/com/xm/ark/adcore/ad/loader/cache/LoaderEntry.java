/*
 * Wraps a loader for the sorted caches, ordered by ecpm captured at construction, highest first,
 * then by a global sequence number.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 缓存中的一个加载器。排序：ecpm 高的在前，相同时先入的在前
 */
public final class LoaderEntry implements Comparable<LoaderEntry> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final AdLoader loader;
    private final double ecpm;
    private final long seq = SEQUENCE.incrementAndGet();

    LoaderEntry(AdLoader loader) {
        this.loader = loader;
        // Read once, so a later ecpm change on the loader does not reorder the entry.
        this.ecpm = loader.getEcpm();
    }

    @Override
    public int compareTo(LoaderEntry other) {
        int byEcpm = Double.compare(other.ecpm, ecpm);
        // Sequences are unique, so two entries never compare equal, even for one loader.
        return byEcpm != 0 ? byEcpm : Long.compare(seq, other.seq);
    }
}
