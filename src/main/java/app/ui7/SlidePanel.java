/*
 * Holds the eleven views of the membership info screen as final fields. The single constructor
 * stores them as given, with no lookup or check, so whoever builds it must have found each view
 * first. getRoot returns the FrameLayout root, while the balance and qualifying texts, the terms
 * and customer service controls and the back button are reached by field.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The membership info screen (fragment_membership_info): the balance and qualifying figures, the
 * customer service and terms links, under a title bar with back.
 */
public final class SlidePanel implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout scrollContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView termsDescriptionText;

    /**
     * Typed as a TextView, and termsButton as a LinearLayout, so each takes clicks as a plain
     * view, not as a Button.
     */
    @NonNull
    public final TextView customerServiceButton;

    @NonNull
    public final TextView qualifyingMilesText;

    @NonNull
    public final TextView qualifyingSectorsText;

    @NonNull
    public final LinearLayout termsButton;

    @NonNull
    public final TextView titleText;

    /**
     * Six parameters are TextViews, so arguments swapped among them still compile. For example,
     * exchanging qualifyingMilesText and qualifyingSectorsText shows each figure in the other's
     * slot.
     */
    public SlidePanel(
            @NonNull FrameLayout rootView,
            @NonNull TextView balanceText,
            @NonNull ImageView backButton,
            @NonNull ConstraintLayout scrollContainer,
            @NonNull LinearLayout contentContainer,
            @NonNull TextView termsDescriptionText,
            @NonNull TextView customerServiceButton,
            @NonNull TextView qualifyingMilesText,
            @NonNull TextView qualifyingSectorsText,
            @NonNull LinearLayout termsButton,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.backButton = backButton;
        this.scrollContainer = scrollContainer;
        this.contentContainer = contentContainer;
        this.termsDescriptionText = termsDescriptionText;
        this.customerServiceButton = customerServiceButton;
        this.qualifyingMilesText = qualifyingMilesText;
        this.qualifyingSectorsText = qualifyingSectorsText;
        this.termsButton = termsButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
