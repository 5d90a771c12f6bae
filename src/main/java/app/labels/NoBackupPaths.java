package app.labels;

import android.content.Context;

import java.io.File;

/* Where files that must not be backed up live: the app's no-backup directory. */
public final class NoBackupPaths {
    public static final NoBackupPaths instance = new NoBackupPaths();

    public File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
