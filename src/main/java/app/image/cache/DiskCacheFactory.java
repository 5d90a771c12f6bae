/*
 * Builds a DirectoryDiskCache inside the context's cache directory, optionally in the subdirectory
 * named by the config pair, and returns null when no usable directory exists.
 */
package app.image.cache;

import android.content.Context;

import java.io.File;

import storage.DirectoryDiskCache;
import tabs.TabsIntentPair;

public abstract class DiskCacheFactory {
    public final TabsIntentPair config;
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in int arithmetic before widening to
     * long.
     */
    public final long maxSize = 250 * 1024 * 1024;

    public DiskCacheFactory(TabsIntentPair options) {
        this.config = options;
    }

    public final DirectoryDiskCache createDiskCache() {
        Context context = (Context) config.first;
        File cacheDir = context.getCacheDir();
        File result = null;
        if (cacheDir != null) {
            // With a null name the cache uses the cache directory itself instead of a
            // subdirectory.
            if ((String) config.second == null) {
                result = cacheDir;
            } else {
                result = new File(cacheDir, (String) config.second);
            }
        }
        if (result == null) {
            return null;
        }

        // mkdirs returns false when the directory already exists, so the exists/isDirectory check
        // is what lets a second call reuse it; a plain file with that name gives null.
        if (result.mkdirs() || (result.exists() && result.isDirectory())) {
            return new DirectoryDiskCache(result, maxSize);
        }
        return null;
    }
}
