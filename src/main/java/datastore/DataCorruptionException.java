package datastore;

import java.io.IOException;

/** A data store file that can't be read back. */
public final class DataCorruptionException extends IOException {
    public DataCorruptionException(String message) {
        super(message);
    }

    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
