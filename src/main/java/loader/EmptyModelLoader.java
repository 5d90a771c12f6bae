package loader;

import com.bumptech.glide.Priority;

import app.cache.key.ObjectKey;
import imagecodec.DataSource;
import imagecodec.Options;
import imagedata.DataCallback;
import imagedata.DataFetcher;

/**
 * A model loader that needs no loading (missing from the tree). kind 0 hands every model on as its own data; any
 * other kind handles nothing (the registry's placeholder while a factory is being built).
 */
public final class EmptyModelLoader implements ModelLoader {
    public final int kind;

    public EmptyModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return kind == 0;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        if (kind != 0) {
            return null;
        }
        return new LoadData(new ObjectKey(model), new ModelFetcher(model));
    }

    /** Gives the model itself as the loaded data. */
    public static final class ModelFetcher implements DataFetcher {
        public final Object model;

        public ModelFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class getDataClass() {
            return model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
