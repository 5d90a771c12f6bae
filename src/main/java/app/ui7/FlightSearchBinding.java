/*
 * Holds typed references to the views of the airport search layout. inflate builds
 * activity_drata_dor with no parent and passes the tree to bind, which finds nineteen ids under
 * the root in a fixed order and hands the results by array index to the constructor. It casts the
 * root to ConstraintLayout and wraps the pageLoader view with PageLoaderBinding.bind. An absent id
 * stops binding with a NullPointerException before the constructor runs, so no partly filled
 * instance is built.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.MyEditText;
import com.weldaro.copaAirlines.util.customViews.TabLayoutBooking;

import common.PageLoaderBinding;

import com.mttnow.android.copa.production.R;

/**
 * View holder for the flight search screen. Every reference is set once in the constructor and
 * never reassigned, and getRoot() hands back root as the top view.
 */
public final class FlightSearchBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView cardContainer;

    public final ImageView iconView;

    public final ImageView clearIcon;

    public final ImageView swapIcon;

    /**
     * Kept as a plain View, so bind applies no cast to it.
     */
    public final View divider;

    public final TextView titleView;

    public final MyEditText originEdit;

    public final MyEditText destinationEdit;

    public final RecyclerView resultsList;

    public final ConstraintLayout contentLayout;

    public final TextView hintView;

    /**
     * Built from the view with id pageLoader through PageLoaderBinding.bind rather than held as a
     * raw view.
     */
    public final PageLoaderBinding toolbar;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView labelView;

    public final TextView valueView;

    public final Space spacer;

    public final TabLayoutBooking tabLayout;

    public final TextView errorView;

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
    public final View getRoot() {
        return root;
    }


    /** Inflates the airport selection layout (activity_drata_dor) and binds it. */
    public static FlightSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and its XML
        // layout width and height are not turned into layout parameters, because no parent is
        // given to produce them.
        return bind(inflater.inflate(R.layout.activity_drata_dor, null, false));
    }

    /** Looks up each view by the id of the same name and fails on the first one missing. */
    public static FlightSearchBinding bind(View rootView) {
        // Position i here is position i in views, and the constructor call below reads views by
        // those indices, so inserting or moving an id shifts every later index.
        int[] ids = {R.id.cardContainer, R.id.iconView, R.id.clearIcon, R.id.swapIcon, R.id.divider, R.id.titleView,
                R.id.originEdit, R.id.destinationEdit, R.id.resultsList, R.id.contentLayout, R.id.hintView, R.id.pageLoader,
                R.id.leftPanel, R.id.rightPanel, R.id.labelView, R.id.valueView, R.id.spacer, R.id.tabLayout, R.id.errorView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches rootView itself and all of its descendants.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:type/entry name of the missing id for the
                // message.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // No cast is checked before this point: rootView must itself be a ConstraintLayout, and a
        // view of another class under any id throws ClassCastException here.
        return new FlightSearchBinding((ConstraintLayout) rootView, (CardView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], views[4], (TextView) views[5], (MyEditText) views[6],
                (MyEditText) views[7], (RecyclerView) views[8], (ConstraintLayout) views[9], (TextView) views[10],
                PageLoaderBinding.bind(views[11]), (LinearLayout) views[12], (LinearLayout) views[13], (TextView) views[14],
                (TextView) views[15], (Space) views[16], (TabLayoutBooking) views[17], (TextView) views[18]);
    }
}
