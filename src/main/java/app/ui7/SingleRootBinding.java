/*
 * Wraps a layout that has no other bound views: it stores the LinearLayout root and getRoot hands
 * that same object back.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SingleRootBinding(
            @NonNull LinearLayout rootView
    ) {
        // The root is the only field, so it is all that this binding exposes.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
