package repository;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files kept in the app's private files folder.
 */
public final class FileStore {
    public final File folder;

    public FileStore(Context context) {
        this.folder = context.getFilesDir();
    }

    /** The file's text, or null when there is no such file. */
    public final String read(String name) throws IOException {
        File file = new File(this.folder, name);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
