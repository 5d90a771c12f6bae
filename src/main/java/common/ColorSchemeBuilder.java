package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The shared binding of the small row and empty-state layouts (a root and three views or included
 * bindings); kind tells which layout it was bound from. Callers cast the slots to what their layout
 * holds.
 */
public final class ColorSchemeBuilder implements ViewBinding {
    @NonNull
    public final Object rootView;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ColorSchemeBuilder(@NonNull Object rootView, Object first, Object second, Object third, int kind) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View) rootView;
    }
}
