/*
 * Holds typed references to the views of a detail screen rooted at a LinearLayout: many named text
 * views, a series of divider views, an icon, two inner LinearLayouts, a ColorSchemeBuilder, and a
 * SmartRefreshLayout for pull-to-refresh. The constructor stores all forty-six arguments in final
 * fields without checks, and getRoot returns the root. No lookups happen here, so callers must
 * build it with views already found in the layout.
 */
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.ColorSchemeBuilder;

/**
 * Every field is public and final, so code updates the screen by setting text or visibility on
 * these views, never by replacing them.
 */
public final class RefreshDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * The dividers, including the footer and summary ones, are typed only as View, so only View
     * members such as visibility apply without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView total;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView date;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView route;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView seat;

    /**
     * detailsLayout and listLayout are separate LinearLayouts, and neither is the rootView that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tax;

    @NonNull
    public final TextView fee;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView extraOne;

    @NonNull
    public final TextView extraTwo;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final View sixthDivider;

    @NonNull
    public final TextView gate;

    @NonNull
    public final TextView boarding;

    @NonNull
    public final TextView baggage;

    /**
     * This is typed ColorSchemeBuilder rather than a platform view, so only that class's own
     * members apply to it.
     */
    @NonNull
    public final ColorSchemeBuilder emptyState;

    /**
     * SmartRefreshLayout is the pull-to-refresh container from its library; refresh listeners and
     * the end of a refresh are set through this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerTwo;

    @NonNull
    public final View footerDividerOne;

    @NonNull
    public final View footerDividerTwo;

    @NonNull
    public final TextView summaryOne;

    @NonNull
    public final TextView summaryTwo;

    @NonNull
    public final TextView summaryThree;

    @NonNull
    public final TextView summaryFour;

    @NonNull
    public final View summaryDividerOne;

    @NonNull
    public final View summaryDividerTwo;

    @NonNull
    public final TextView legendOne;

    @NonNull
    public final TextView legendTwo;

    @NonNull
    public final TextView legendThree;

    /**
     * Most parameters share the TextView type, so a direct caller that swaps two of them still
     * compiles. The order must match the field list exactly.
     */
    public RefreshDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull TextView label,
            @NonNull TextView value,
            @NonNull TextView amount,
            @NonNull TextView total,
            @NonNull ImageView icon,
            @NonNull TextView status,
            @NonNull TextView date,
            @NonNull View thirdDivider,
            @NonNull View fourthDivider,
            @NonNull TextView code,
            @NonNull TextView route,
            @NonNull TextView time,
            @NonNull TextView seat,
            @NonNull LinearLayout detailsLayout,
            @NonNull TextView price,
            @NonNull TextView tax,
            @NonNull TextView fee,
            @NonNull TextView note,
            @NonNull TextView extraOne,
            @NonNull TextView extraTwo,
            @NonNull View fifthDivider,
            @NonNull View sixthDivider,
            @NonNull TextView gate,
            @NonNull TextView boarding,
            @NonNull TextView baggage,
            @NonNull ColorSchemeBuilder emptyState,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout listLayout,
            @NonNull TextView footerOne,
            @NonNull TextView footerTwo,
            @NonNull View footerDividerOne,
            @NonNull View footerDividerTwo,
            @NonNull TextView summaryOne,
            @NonNull TextView summaryTwo,
            @NonNull TextView summaryThree,
            @NonNull TextView summaryFour,
            @NonNull View summaryDividerOne,
            @NonNull View summaryDividerTwo,
            @NonNull TextView legendOne,
            @NonNull TextView legendTwo,
            @NonNull TextView legendThree
    ) {
        // The assignments follow the parameter order. The @NonNull hints are not enforced, so a
        // null argument ends up stored in its field.
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.label = label;
        this.value = value;
        this.amount = amount;
        this.total = total;
        this.icon = icon;
        this.status = status;
        this.date = date;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.code = code;
        this.route = route;
        this.time = time;
        this.seat = seat;
        this.detailsLayout = detailsLayout;
        this.price = price;
        this.tax = tax;
        this.fee = fee;
        this.note = note;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.gate = gate;
        this.boarding = boarding;
        this.baggage = baggage;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.listLayout = listLayout;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerDividerOne = footerDividerOne;
        this.footerDividerTwo = footerDividerTwo;
        this.summaryOne = summaryOne;
        this.summaryTwo = summaryTwo;
        this.summaryThree = summaryThree;
        this.summaryFour = summaryFour;
        this.summaryDividerOne = summaryDividerOne;
        this.summaryDividerTwo = summaryDividerTwo;
        this.legendOne = legendOne;
        this.legendTwo = legendTwo;
        this.legendThree = legendThree;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // This returns the LinearLayout passed first to the constructor.
        return rootView;
    }
}
