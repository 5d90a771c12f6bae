package wrappers;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

import imagecodec.Options;
import loader.LoadData;
import loader.ModelLoader;

/** Loads a java.net.URL by handing its GlideUrl to the wrapped loader (missing from the tree). */
public final class StreamLoaderWrapper implements ModelLoader {
    public final ModelLoader inner;

    public StreamLoaderWrapper(ModelLoader inner) {
        this.inner = inner;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof URL;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return inner.buildLoadData(new GlideUrl((URL) model), width, height, options);
    }
}
