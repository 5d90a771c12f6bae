package datastore;

import androidx.datastore.core.DataStore;

/** A data store kept in one file. */
public final class DataStoreHandle {
    public final DataStore delegate;

    public DataStoreHandle(DataStore delegate) {
        this.delegate = delegate;
    }
}
