package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.util.customViews.MyEditText;
import com.weldaro.copaAirlines.util.customViews.TabLayoutBooking;

import loader.PageLoaderBinding;

/**
 * View holder for the flight search screen. Every reference is set once in the constructor and
 * never reassigned, and k() hands back root as the top view.
 */
public final class FlightSearchBinding implements k8.a_2 {

    public final ConstraintLayout root;

    public final CardView cardContainer;

    public final ImageView iconView;

    public final ImageView clearIcon;

    public final ImageView swapIcon;

    public final View divider;

    public final TextView titleView;

    public final MyEditText originEdit;

    public final MyEditText destinationEdit;

    public final RecyclerView resultsList;

    public final ConstraintLayout contentLayout;

    public final TextView hintView;

    /**
     * toolbar is a nested PageLoaderBinding, not a View; its views are reached through it.
     */
    public final PageLoaderBinding toolbar;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView labelView;

    public final TextView valueView;

    public final Space spacer;

    public final TabLayoutBooking tabLayout;

    public final TextView errorView;

    /**
     * Arguments are matched by position in field order. Several share a type (ImageView, TextView,
     * MyEditText, LinearLayout), so swapping two of them still compiles but wires the wrong view.
     */
    public FlightSearchBinding(ConstraintLayout root, CardView cardContainer, ImageView iconView,
                               ImageView clearIcon, ImageView swapIcon, View divider, TextView titleView,
                               MyEditText originEdit, MyEditText destinationEdit, RecyclerView resultsList,
                               ConstraintLayout contentLayout, TextView hintView, PageLoaderBinding toolbar,
                               LinearLayout leftPanel, LinearLayout rightPanel, TextView labelView,
                               TextView valueView, Space spacer,
                               TabLayoutBooking tabLayout, TextView errorView) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.iconView = iconView;
        this.clearIcon = clearIcon;
        this.swapIcon = swapIcon;
        this.divider = divider;
        this.titleView = titleView;
        this.originEdit = originEdit;
        this.destinationEdit = destinationEdit;
        this.resultsList = resultsList;
        this.contentLayout = contentLayout;
        this.hintView = hintView;
        this.toolbar = toolbar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.labelView = labelView;
        this.valueView = valueView;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.errorView = errorView;
    }


    @Override
    public final View k() {
        return root;
    }

}
