/*
 * Loads a File model through a FileOpener. buildLoadData pairs an ObjectKey of the file with a
 * FileFetcher. The fetcher's loadData opens the file and hands the opened object to the callback,
 * and its cleanup closes that object again. The object is kept in data between the two calls, so
 * cleanup closes only what a successful open returned.
 */
package loader;

import android.util.Log;

import com.bumptech.glide.Priority;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.cache.key.ObjectKey;
import imagecodec.DataSource;
import imagecodec.Options;
import imagedata.DataCallback;
import imagedata.DataFetcher;

/** Loads a File through a FileOpener: the opened data is the load's result (missing from the tree). */
public final class FileLoader implements ModelLoader {
    public final int kind;
    public final FileOpener opener;

    public FileLoader(int kind, FileOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof File;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast is unchecked, so callers must ask handles first; any non-File model throws
        // ClassCastException here.
        return new LoadData(new ObjectKey(model), new FileFetcher((File) model, opener));
    }

    /** Opens the file when loaded and closes what it opened on cleanup. */
    public static final class FileFetcher implements DataFetcher {
        public final File file;
        public final FileOpener opener;
        /**
         * Null until an open succeeds; while it stays null, cleanup has nothing to close.
         */
        public Object data;

        public FileFetcher(File file, FileOpener opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            try {
                data = opener.openFileDescriptor(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                // The debug line is written only when DEBUG logging is enabled for the FileLoader
                // tag.
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    opener.closeResource(data);
                } catch (IOException e) {
                    // Ignored: the data is no longer used.
                }
            }
        }

        /**
         * Empty: loadData finishes opening before it returns, so no running work is left to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class getDataClass() {
            // The class comes from the opener rather than from data, so it is known before any
            // load has run.
            return opener.getParcelFileDescriptorClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
