package app.labels;

import androidx.work.Logger;

/* The WorkManager database's log tag and the companion files SQLite keeps beside it. */
public final class WorkDatabasePaths {
    public static final String tag = Logger.tagWithPrefix("WrkDbPathHelper");

    public static final String[] databaseSuffixes = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
