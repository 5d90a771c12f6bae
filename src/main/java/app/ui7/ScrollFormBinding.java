/*
 * Keeps the views of a scrolling form screen as final fields. They include several RecyclerViews,
 * texts, icons and layouts, a NestedScrollView, a submit Button, a field of type
 * androidx.fragment.app.f_2, and two nested bindings, ExtraHeaderBinding and PriceSummaryBinding.
 * The constructor copies each argument into its field with no lookup or check, so a null argument
 * gives a null field. getRoot returns the ConstraintLayout passed first, not contentLayout,
 * bodyLayout, summaryLayout or bottomLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final RecyclerView categoryList;

    public final androidx.fragment.app.f_2 fragmentContainer;

    public final View divider;

    public final ImageView iconView;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final TextView titleText;

    public final View separator;

    public final TextView labelText;

    public final TextView valueText;

    public final LinearLayout rowLayout;

    public final ImageView badgeIcon;

    /**
     * headerItem is an ExtraHeaderBinding whose getRoot() returns its root. footerItem is likewise a
     * binding, not a view.
     */
    public final ExtraHeaderBinding headerItem;

    public final PriceSummaryBinding footerItem;

    public final ConstraintLayout contentLayout;

    public final TextView noteText;

    public final RecyclerView mainList;

    public final NestedScrollView scrollView;

    public final LinearLayout bottomBar;

    public final ConstraintLayout bodyLayout;

    public final TextView statusText;

    public final View overlay;

    public final ConstraintLayout summaryLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * Arguments are matched only by position. RecyclerView, TextView, ConstraintLayout and View
     * each appear several times, so a swap compiles without warning. For example, passing
     * bodyLayout first would make getRoot return the body instead of the outer layout.
     */
    public ScrollFormBinding(
        ConstraintLayout root,
        RecyclerView categoryList,
        androidx.fragment.app.f_2 fragmentContainer,
        View divider,
        ImageView iconView,
        RecyclerView secondList,
        RecyclerView thirdList,
        TextView titleText,
        View separator,
        TextView labelText,
        TextView valueText,
        LinearLayout rowLayout,
        ImageView badgeIcon,
        ExtraHeaderBinding headerItem,
        PriceSummaryBinding footerItem,
        ConstraintLayout contentLayout,
        TextView noteText,
        RecyclerView mainList,
        Button submitButton,
        NestedScrollView scrollView,
        LinearLayout bottomBar,
        ConstraintLayout bodyLayout,
        TextView statusText,
        View overlay,
        ConstraintLayout summaryLayout,
        ConstraintLayout bottomLayout,
        TextView totalText
    ) {
        this.root = root;

        this.categoryList = categoryList;

        this.fragmentContainer = fragmentContainer;

        this.divider = divider;

        this.iconView = iconView;

        this.secondList = secondList;

        this.thirdList = thirdList;

        this.titleText = titleText;

        this.separator = separator;

        this.labelText = labelText;

        this.valueText = valueText;

        this.rowLayout = rowLayout;

        this.badgeIcon = badgeIcon;

        // Both nested bindings are stored as passed. Their views are reached through their own
        // fields, not through this class.
        this.headerItem = headerItem;

        this.footerItem = footerItem;

        this.contentLayout = contentLayout;

        this.noteText = noteText;

        this.mainList = mainList;

        // submitButton, root and totalText are declared after the constructor, but as final fields
        // they are still assigned here exactly once.
        this.submitButton = submitButton;

        this.scrollView = scrollView;

        this.bottomBar = bottomBar;

        this.bodyLayout = bodyLayout;

        this.statusText = statusText;

        this.overlay = overlay;

        this.summaryLayout = summaryLayout;

        this.bottomLayout = bottomLayout;

        this.totalText = totalText;
    }

    public final ConstraintLayout root;

    public final Button submitButton;

    public final TextView totalText;
}
