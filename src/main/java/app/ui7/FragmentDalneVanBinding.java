/*
 * Holds the views of the fare family screen as final fields, so code that shows the screen reaches
 * each view by field rather than by id lookup. The single constructor is the only way to fill it.
 * It takes all sixteen references and stores them as given, with no lookup or null check of its
 * own, so whoever builds it must have found every view first. getRoot hands back the outer
 * FrameLayout, which is the view to attach or set as content.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.PageLoaderBinding;

/**
 * The fare family screen (fragment_fare_family): route, flight and fare texts, the fare rules block, the disclaimer and the page loader.
 */
public final class FragmentDalneVanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final TextView fareRulesLink;

    @NonNull
    public final TextView departureText;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView dalneVanText;

    @NonNull
    public final TextView flightNumberText;

    /**
     * Unlike the other fields this holds a PageLoaderBinding, not a View, so the loader's own
     * views are reached through this object rather than directly.
     */
    @NonNull
    public final PageLoaderBinding pageLoader;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final TextView fareRulesText;

    /**
     * fareRulesFooter and fareRulesDivider are typed as plain View, so only View methods such as
     * setVisibility apply to them without a cast.
     */
    @NonNull
    public final View fareRulesFooter;

    @NonNull
    public final TextView fareRulesTitle;

    @NonNull
    public final View fareRulesDivider;

    @NonNull
    public final TextView titleText;

    /**
     * Ten of the arguments are TextViews, so a swapped pair still compiles and binds the wrong
     * view. For example, exchanging departureText and arrivalText shows each city in the other's
     * place.
     */
    public FragmentDalneVanBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView arrivalText,
            @NonNull ImageButton backButton,
            @NonNull ConstraintLayout summaryContainer,
            @NonNull TextView fareRulesLink,
            @NonNull TextView departureText,
            @NonNull TextView disclaimerText,
            @NonNull TextView dalneVanText,
            @NonNull TextView flightNumberText,
            @NonNull PageLoaderBinding pageLoader,
            @NonNull LinearLayout loadingContainer,
            @NonNull TextView fareRulesText,
            @NonNull View fareRulesFooter,
            @NonNull TextView fareRulesTitle,
            @NonNull View fareRulesDivider,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.arrivalText = arrivalText;
        this.backButton = backButton;
        this.summaryContainer = summaryContainer;
        this.fareRulesLink = fareRulesLink;
        this.departureText = departureText;
        this.disclaimerText = disclaimerText;
        this.dalneVanText = dalneVanText;
        this.flightNumberText = flightNumberText;
        this.pageLoader = pageLoader;
        this.loadingContainer = loadingContainer;
        this.fareRulesText = fareRulesText;
        this.fareRulesFooter = fareRulesFooter;
        this.fareRulesTitle = fareRulesTitle;
        this.fareRulesDivider = fareRulesDivider;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The FrameLayout passed first to the constructor is the top of the tree that the
        // ViewBinding contract asks for.
        return rootView;
    }
}
