/*
 * Holds the seven views of the onboarding pages screen in final fields. The constructor sets them
 * and stores each reference as given, without lookups or null checks. getRoot returns the
 * ConstraintLayout root, while the page list, the done and skip controls and the status bar space
 * are reached by field.
 */
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The onboarding pages screen: background, done button and its row, the page list, skip and the status bar space.
 */
public final class OnBoardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout doneContent;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView skipText;

    /**
     * A Space, so it takes room in the layout but draws nothing.
     */
    @NonNull
    public final Space statusBarSpace;

    public OnBoardingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView background,
            @NonNull TextView done,
            @NonNull LinearLayout doneContent,
            @NonNull RecyclerView list,
            @NonNull TextView skipText,
            @NonNull Space statusBarSpace
    ) {
        this.rootView = rootView;
        this.background = background;
        this.done = done;
        this.doneContent = doneContent;
        this.list = list;
        this.skipText = skipText;
        this.statusBarSpace = statusBarSpace;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
