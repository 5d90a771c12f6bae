package prefs;

import datastore.DataStoreHandle;

/** The preferences data store the app reads and edits. */
public final class DataStoreWrapper {
    public final DataStoreHandle delegate;

    public DataStoreWrapper(DataStoreHandle delegate) {
        this.delegate = delegate;
    }
}
