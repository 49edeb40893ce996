/*
 * Starts with a DefaultDiskCache, a CapacityCompleter of 20 and an empty pending list, then
 * registers a DataSourceCacheCallback on the provider, which must be a LazyProvider or the cast
 * throws ClassCastException.
 */
package app.support;

import completion.Completer;

import disk.DefaultDiskCache;
import disk.DiskCache;

import java.util.ArrayList;

import measurement.CapacityCompleter;

import pending.PendingProvider;

import providers.LazyProvider;

public final class DataSourceCache {
    /**
     * Volatile, so writes from one thread are seen by other threads.
     */
    public volatile Completer currentCompleter;
    public volatile DiskCache diskCache;
    public final ArrayList pendingCompleters;

    public DataSourceCache(PendingProvider provider) {
        DefaultDiskCache defaultDiskCache = new DefaultDiskCache();
        CapacityCompleter capacityCompleter = new CapacityCompleter(20);
        this.pendingCompleters = new ArrayList();
        this.diskCache = defaultDiskCache;
        this.currentCompleter = capacityCompleter;
        ((LazyProvider) provider).whenReady(new DataSourceCacheCallback(this));
    }
}
