package datastore;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads and writes a data store's file. */
public interface DataSerializer {
    Object createPreferences();
    Object readPreferences(FileInputStream input);
    void writePreferences(Object value, OutputSink output) throws IOException;
}
