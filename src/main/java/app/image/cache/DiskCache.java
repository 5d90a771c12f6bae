/*
 * Contract for a disk cache keyed by Key: write a data source for a key, or look up the file
 * stored for it.
 */
package app.image.cache;

import java.io.File;

import engine.DataSource;
import imagecodec.Key;

public interface DiskCache
{
    void write(Key key, DataSource source);

    File getFile(Key key);
}
