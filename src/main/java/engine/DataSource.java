package engine;

import java.io.File;

/** Writes one disk-cache entry into the file the cache gives it (missing from the tree); false when nothing was written. */
public interface DataSource {
    boolean write(File file);
}
