/*
 * Passes image-load notifications from an ef.c_2 source to a PeltedorImageView. The kind value
 * chooses what fires: 0 selects the layer-load callback and runnable 0, and every other value
 * selects the image-ready callback and runnable 1.
 */
package app.effects;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ImageLoadCallback implements ef.c_2 {
    @Override
    public final void a(Object resource, boolean flag) {
        int kind = this.kind;
        PeltedorImageView view = this.layer;
        switch (kind) {
            default: {
                // The cast throws ClassCastException unless resource is a Drawable or null.
                Drawable drawable = (Drawable) resource;
                view.getOnImageReady$peltedor_release().invoke();
                break;
            }
            case 0: {
                Drawable drawable = (Drawable) resource;
                view.getOnLayerLoad$peltedor_release().invoke();
            }
        }
    }

    @Override
    public final void b() {
        int kind = this.kind;
        PeltedorImageView view = this.layer;
        switch (kind) {
            default: {
                // Posting through a main-looper Handler runs the runnable on the UI thread,
                // whichever thread calls b().
                new Handler(Looper.getMainLooper()).post(new ImageViewRunnable(view,
                                                                        1));
                break;
            }
            case 0: {
                new Handler(Looper.getMainLooper()).post(new ImageViewRunnable(view,
                                                                        0));
            }
        }
    }

    public final int kind;
    public final PeltedorImageView layer;

    public ImageLoadCallback(PeltedorImageView layer, int kind) {
        this.kind = kind;
        this.layer = layer;
    }
}
