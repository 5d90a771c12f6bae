/*
 * Holds the flight status search screen's views exactly as handed to its constructor. No lookup
 * happens here, so the caller must find each view, and getRoot returns rootView.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The flight status search screen: the animated content, the banner and its text, cancel, the banner close, the pager, the root again and the tabs.
 */
public final class FlightStatusSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout animatorContent;

    @NonNull
    public final LinearLayout banner;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final View closeBanner;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TabLayout tabs;

    /**
     * The nine views are stored unchanged in parameter order. Passing one ConstraintLayout as both
     * rootView and mainLayout gives two names for the same view, so a change made through either
     * field shows in both.
     */
    public FlightStatusSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout animatorContent,
            @NonNull LinearLayout banner,
            @NonNull TextView bannerText,
            @NonNull TextView cancel,
            @NonNull View closeBanner,
            @NonNull ViewPager container,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TabLayout tabs
    ) {
        this.rootView = rootView;
        this.animatorContent = animatorContent;
        this.banner = banner;
        this.bannerText = bannerText;
        this.cancel = cancel;
        this.closeBanner = closeBanner;
        this.container = container;
        this.mainLayout = mainLayout;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
