/*
 * Lets one set of fields stand for either of two swipeable row layouts. The first constructor
 * takes views from a layout rooted at frontLayout and records 0 in layoutType; the second takes a
 * layout rooted at a SwipeRevealLayout and records 1. The fields use common supertypes such as
 * ViewGroup and View, so views of different classes in the two layouts fit the same slot. Six
 * fields are declared @Nullable and must be checked before use. getRoot reads layoutType to pick
 * the matching root.
 */
package app.ui7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldaro.copaAirlines.util.customViews.Switch;

/**
 * layoutType is final and only the two constructors set it, to 0 or 1, so a binding never changes
 * its root after it is built.
 */
public final class SwipeRevealBinding implements ViewBinding {
    // 0: layout rooted at frontLayout, 1: layout rooted at the SwipeRevealLayout in leftContainer
    public final int layoutType;
    @NonNull
    public final LinearLayout frontLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView caption;

    /**
     * For layout 1 this holds the SwipeRevealLayout that getRoot returns. For layout 0 it holds a
     * ConstraintLayout and is not the root.
     */
    @NonNull
    public final ViewGroup leftContainer;

    /**
     * This is a ConstraintLayout in layout 0 and a FrameLayout in layout 1; it is typed as
     * ViewGroup so that both fit.
     */
    @Nullable
    public final ViewGroup rightContainer;

    /**
     * This holds a Button for layout 0 and an ImageView for layout 1, so code needs a cast, chosen
     * by layoutType, to use either one's own methods.
     */
    @NonNull
    public final View leftIcon;

    @Nullable
    public final View rightIcon;

    /**
     * This holds an AutoCompleteTextView in layout 0 and a Space in layout 1, and it may be null.
     */
    @Nullable
    public final View spacer;

    @NonNull
    public final View actionView;

    @NonNull
    public final ImageView iconView;

    @Nullable
    public final TextView labelOne;

    @Nullable
    public final TextView labelTwo;

    @NonNull
    public final LinearLayout extraLayout;

    /**
     * This holds the imported custom Switch for layout 0, which the assignment requires to be a
     * ViewGroup, and a second SwipeRevealLayout for layout 1.
     */
    @NonNull
    public final ViewGroup swipeLayout;

    @Nullable
    public final TextView badge;

    /**
     * The constructor for layout 0, where frontLayout is the root. Its parameter order differs
     * from the other constructor's, so arguments must be matched by name, not by position.
     */
    public SwipeRevealBinding(
            @NonNull LinearLayout frontLayout,
            @NonNull TextView titleText,
            @NonNull LinearLayout backLayout,
            @NonNull TextView subtitle,
            @NonNull CardView card,
            @NonNull TextView caption,
            @NonNull ConstraintLayout leftContainer,
            @NonNull ConstraintLayout rightContainer,
            @NonNull Button leftIcon,
            @Nullable ProgressBar rightIcon,
            @Nullable AutoCompleteTextView spacer,
            @NonNull View actionView,
            @NonNull ImageView iconView,
            @Nullable TextView labelOne,
            @Nullable TextView labelTwo,
            @NonNull LinearLayout extraLayout,
            @NonNull Switch swipeLayout,
            @Nullable TextView badge
    ) {
        // Setting 0 makes getRoot return frontLayout for this binding.
        layoutType = 0;
        this.frontLayout = frontLayout;
        this.titleText = titleText;
        this.backLayout = backLayout;
        this.subtitle = subtitle;
        this.card = card;
        this.caption = caption;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.spacer = spacer;
        this.actionView = actionView;
        this.iconView = iconView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.extraLayout = extraLayout;
        this.swipeLayout = swipeLayout;
        this.badge = badge;
    }

    /**
     * The constructor for layout 1: the SwipeRevealLayout passed as leftContainer becomes the
     * root, while rightContainer and rightIcon are FrameLayouts and spacer is a Space.
     */
    public SwipeRevealBinding(
            @NonNull com.chauthai.swipereveallayout.SwipeRevealLayout leftContainer,
            @NonNull LinearLayout frontLayout,
            @NonNull CardView card,
            @NonNull FrameLayout rightContainer,
            @NonNull TextView titleText,
            @NonNull TextView subtitle,
            @NonNull TextView caption,
            @NonNull View actionView,
            @NonNull ImageView iconView,
            @Nullable ImageView leftIcon,
            @NonNull FrameLayout rightIcon,
            @Nullable TextView labelOne,
            @Nullable TextView labelTwo,
            @NonNull LinearLayout backLayout,
            @NonNull LinearLayout extraLayout,
            @Nullable Space spacer,
            @NonNull com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout,
            @Nullable TextView badge
    ) {
        // Setting 1 sends getRoot to its default branch, which returns leftContainer.
        layoutType = 1;
        this.leftContainer = leftContainer;
        this.frontLayout = frontLayout;
        this.card = card;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.caption = caption;
        this.actionView = actionView;
        this.iconView = iconView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.backLayout = backLayout;
        this.extraLayout = extraLayout;
        this.spacer = spacer;
        this.swipeLayout = swipeLayout;
        this.badge = badge;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // A binding from the second constructor has layoutType 1, so getRoot skips case 0 and
        // returns the SwipeRevealLayout passed as leftContainer. Only 0 and 1 are ever stored, so
        // the default branch means layout 1.
        switch (layoutType) {
            case 0:
                return frontLayout;
            default:
                return leftContainer;
        }
    }
}
