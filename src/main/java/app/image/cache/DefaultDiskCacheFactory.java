/*
 * Disk cache factory that hands the base factory the context plus a fixed subdirectory name under
 * the app cache directory.
 */
package app.image.cache;

import android.content.Context;

import tabs.TabsIntentPair;

public final class DefaultDiskCacheFactory extends DiskCacheFactory {
    private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    public DefaultDiskCacheFactory(Context context) {
        super(new TabsIntentPair(context, DEFAULT_DISK_CACHE_DIR));
    }
}
