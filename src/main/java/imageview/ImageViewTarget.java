/*
 * Binds ImageTargetBase to one ImageView. Two targets are equal when they wrap equal views, and
 * hashCode comes from the view, so a hashed collection holds at most one target per view.
 */
package imageview;

import android.widget.ImageView;

public final class ImageViewTarget extends ImageTargetBase {
    public final ImageView view;

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        } else {
            if (o instanceof ImageViewTarget && kotlin.jvm.internal.Intrinsics.areEqual(this.view, ((ImageViewTarget) o).view)) {
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return view.hashCode();
    }

    public ImageViewTarget(ImageView imageView) {
        super();
        view = imageView;
    }
}
