/*
 * Where loaded data came from, from local or remote sources to caches.
 */
package imagecodec;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
