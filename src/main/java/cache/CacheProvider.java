/*
 * Declares how a cache writer is obtained for a given data source.
 */
package cache;

import imagecodec.DataSource;

public interface CacheProvider {
    public CacheWriter getWriter(DataSource dataSource);
}
