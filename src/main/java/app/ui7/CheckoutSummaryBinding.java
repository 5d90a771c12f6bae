/*
 * Groups the views of a checkout summary screen: two lists, header and footer blocks, total label
 * and value, notice and hint texts, a scroll area, a bottom bar with the checkout button, and two
 * nested bindings, one for the price summary and one for the page loader. The constructor stores
 * each reference as given and getRoot returns the outer LinearLayout, so rootLayout, not
 * scrollView, is the view that represents the whole screen.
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
import common.PageLoaderBinding;

public final class CheckoutSummaryBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView itemsList;
    public final TextView emptyText;
    public final ImageView logoImage;
    public final ConstraintLayout footerLayout;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView totalLabel;
    public final TextView totalValue;
    /**
     * A nested PriceSummaryBinding whose own root is a ConstraintLayout; its subtotal, taxes and
     * view-details texts are reached through this field rather than through fields of this class.
     */
    public final PriceSummaryBinding summaryBinding;
    public final ConstraintLayout headerLayout;
    public final TextView headerTitle;
    public final TextView errorText;
    public final RecyclerView extrasList;
    public final PageLoaderBinding includedBinding;
    public final LinearLayout bottomBar;
    public final Button checkoutButton;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextView noticeText;
    public final TextView hintText;

    /**
     * Twenty-one references taken strictly by position; seven are TextViews, two RecyclerViews,
     * three ConstraintLayouts and two plain Views, so swapping two of the same type still compiles
     * but binds the wrong view.
     */
    public CheckoutSummaryBinding(LinearLayout rootLayout, RecyclerView itemsList, TextView emptyText,
            ImageView logoImage, ConstraintLayout footerLayout, View dividerBottom, View dividerTop,
            TextView totalLabel, TextView totalValue, PriceSummaryBinding summaryBinding,
            ConstraintLayout headerLayout, TextView headerTitle, TextView errorText, RecyclerView extrasList,
            PageLoaderBinding includedBinding, LinearLayout bottomBar, Button checkoutButton,
            NestedScrollView scrollView, ConstraintLayout contentLayout, TextView noticeText, TextView hintText) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.summaryBinding = summaryBinding;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.errorText = errorText;
        this.extrasList = extrasList;
        this.includedBinding = includedBinding;
        this.bottomBar = bottomBar;
        this.checkoutButton = checkoutButton;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.noticeText = noticeText;
        this.hintText = hintText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
