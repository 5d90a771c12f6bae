package loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.net.URL;

import imagecodec.Options;

/**
 * Turns a model into the model of the wrapped loader and hands it on (missing from the tree). kind 0 takes a
 * String (a path or a URI) and hands on its Uri; kind 1 takes an http(s) Uri or a URL and hands on its GlideUrl.
 */
public final class ByteStreamLoader implements ModelLoader {
    public final ModelLoader inner;
    public final int kind;

    public ByteStreamLoader(ModelLoader inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    public ByteStreamLoader(ModelLoader inner) {
        this(inner, 1);
    }

    @Override
    public boolean handles(Object model) {
        if (kind == 0) {
            return model instanceof String;
        }
        if (model instanceof Uri) {
            String scheme = ((Uri) model).getScheme();
            return "http".equals(scheme) || "https".equals(scheme);
        }
        return model instanceof URL;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Object next;
        if (kind == 0) {
            String path = (String) model;
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            Uri uri = path.charAt(0) == '/' ? null : Uri.parse(path);
            next = uri == null || uri.getScheme() == null ? Uri.fromFile(new File(path)) : uri;
        } else {
            next = new GlideUrl(model.toString());
        }
        if (!inner.handles(next)) {
            return null;
        }
        return inner.buildLoadData(next, width, height, options);
    }
}
