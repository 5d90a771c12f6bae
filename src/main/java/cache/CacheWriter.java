/*
 * Contract for writing one data object under a key, returning a boolean.
 */
package cache;

import imagecodec.Key;

public interface CacheWriter {
    boolean write(Object data, Key keyProvider);
}
