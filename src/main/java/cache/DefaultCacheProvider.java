/*
 * Chooses a writer per data source: memory-cache data gets the shared no-op writer, and any other
 * source gets one lazily built disk writer.
 */
package cache;

import app.data.prefetch.DiskCacheWriter;
import imagecodec.DataSource;

public final class DefaultCacheProvider implements CacheProvider {

    public final boolean enabled;

    public final int size;

    public DiskCacheWriter diskCache;

    public DefaultCacheProvider(int maxSize, boolean enabled) {
        this.size = maxSize;
        this.enabled = enabled;
    }

    @Override
    public final CacheWriter getWriter(DataSource dataSource) {
        CacheWriter writer;

        if (dataSource == DataSource.MEMORY_CACHE) writer = NoOpCacheWriter.INSTANCE;
        else {
            // Built once from the constructor's size and flag, on the first non-memory request;
            // later calls return that same instance.
            if (diskCache == null) diskCache = new DiskCacheWriter(size, enabled);
            writer = diskCache;
        }

        return writer;
    }
}
