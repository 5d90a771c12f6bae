/*
 * Holds the three views of the entertainment screen in final fields, which the only constructor
 * stores as given, without lookups or checks. getRoot returns the FrameLayout root so the screen
 * can be attached, while closeButton and list are reached directly by field.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The entertainment screen (bound by app.entertainment.EntertainmentBindingFactory): the close button and the list.
 */
public final class FragmentEntertainmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView list;

    public FragmentEntertainmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
