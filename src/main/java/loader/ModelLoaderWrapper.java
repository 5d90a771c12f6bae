package loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.cache.key.ObjectKey;
import imagecodec.Options;
import media.ByteArrayDataFetcher;

/**
 * A model loader in two forms (missing from the tree): around a loader of Uris it takes a String (a path or a
 * URI) and hands on its Uri; with a converter and no loader it loads a byte array as its own data.
 */
public final class ModelLoaderWrapper implements ModelLoader {
    public final int kind;
    public final ModelLoader inner;
    public final Object converter;

    public ModelLoaderWrapper(ModelLoader inner, int kind) {
        this.inner = inner;
        this.kind = kind;
        this.converter = null;
    }

    public ModelLoaderWrapper(int kind, Object converter) {
        this.inner = null;
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public boolean handles(Object model) {
        return inner != null ? model instanceof String : model instanceof byte[];
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        if (inner == null) {
            return new LoadData(new ObjectKey(model), new ByteArrayDataFetcher((byte[]) model));
        }
        String path = (String) model;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Uri uri = path.charAt(0) == '/' ? Uri.fromFile(new File(path)) : Uri.parse(path);
        return inner.handles(uri) ? inner.buildLoadData(uri, width, height, options) : null;
    }
}
