package repository;

import android.content.Context;

import java.io.File;

/**
 * The app's private files folder.
 */
public final class FileStore {
    public final File folder;

    public FileStore(Context context) {
        this.folder = context.getFilesDir();
    }
}
