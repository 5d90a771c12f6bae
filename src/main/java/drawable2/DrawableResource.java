/*
 * Wraps a Drawable as a Resource. On get(), it returns a fresh copy built from the drawable's
 * constant state when it has one, and otherwise the stored instance.
 */
package drawable2;

import android.graphics.drawable.Drawable;

import app.presentation.airline.Preconditions;

import engine.Initializable;
import engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Copies from newDrawable() carry their own bounds and alpha; the fallback hands every
        // caller the same object.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
