/*
 * Shows drawables in an ImageView and keeps any Animatable drawable running only while the
 * lifecycle is started. onStart and onStop set isRunning and then call updateAnimation. The three
 * show callbacks all go through setDrawable, which stops the old animation before swapping images.
 * Because the methods cast this to ImageViewTarget to reach the view, ImageViewTarget is the only
 * subclass that works.
 */
package imageview;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ImageTargetBase implements DefaultLifecycleObserver, DrawableTarget {
    /**
     * Read by updateAnimation to choose between start and stop. Set by the lifecycle callbacks, so
     * it is false until the first onStart.
     */
    public boolean isRunning;

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.isRunning = false;
        updateAnimation();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.isRunning = true;
        updateAnimation();
    }

    @Override
    public final void showResult(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void showError(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void showPlaceholder(Drawable drawable) {
        setDrawable(drawable);
    }

    public final void updateAnimation() {
        Drawable drawable = ((ImageViewTarget) this).view.getDrawable();
        final boolean z = drawable instanceof Animatable;
        if (!z) {
            drawable = null;
        }
        final Animatable animatable = (Animatable) drawable;
        if (animatable == null) {
            return;
        }
        if (this.isRunning) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    /**
     * Stopping the outgoing drawable first keeps it from animating after it leaves the view.
     * updateAnimation then starts the new drawable only if the owner is started.
     */
    public final void setDrawable(Drawable drawable) {
        ImageView view = ((ImageViewTarget) this).view;
        Drawable current = view.getDrawable();
        boolean z = current instanceof Animatable;
        if (!z) {
            current = null;
        }
        final Animatable animatable = (Animatable) current;
        if (animatable != null) {
            animatable.stop();
        }
        view.setImageDrawable(drawable);
        updateAnimation();
    }
}
