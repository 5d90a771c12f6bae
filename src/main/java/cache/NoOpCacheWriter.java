/*
 * Writer that discards every write and is reached through one shared instance.
 */
package cache;

import imagecodec.Key;

import app.util.AppHelpers;

public final class NoOpCacheWriter implements CacheWriter {

    public static final NoOpCacheWriter INSTANCE = new NoOpCacheWriter();

    public static final AppHelpers lock = new AppHelpers();

    @Override
    public final boolean write(Object data, Key address) {
        // do nothing
        return false;
    }
}
