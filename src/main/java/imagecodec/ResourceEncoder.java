/*
 * Writes data to a file with the given options, returning whether it succeeded.
 */
package imagecodec;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);
}
