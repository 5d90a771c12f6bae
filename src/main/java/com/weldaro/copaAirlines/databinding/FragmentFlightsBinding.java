/*
 * Gives typed access to the trip screen's views. bind wraps a view that has already been inflated
 * from the layout. The private constructor looks each child up by id once and keeps it in a final
 * field, and getRoot hands back that root.
 */
package com.weldaro.copaAirlines.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mttnow.android.copa.production.R;

import common.PageLoaderBinding;

/** The binding of fragment_flights, the trip screen (FlightsFragment). */
public final class FragmentFlightsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout collapsing;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 list;
    @NonNull
    public final LinearLayout shoppingCartContainer;
    @NonNull
    public final TextView tooltip;
    @NonNull
    public final FrameLayout shoppingCart;
    @NonNull
    public final LinearLayout shoppingCartCard;
    @NonNull
    public final TextView shoppingCartValue;
    @NonNull
    public final FrameLayout pageLoaderContent;
    @NonNull
    public final PageLoaderBinding pageLoader;

    private FragmentFlightsBinding(@NonNull View root) {
        // The layout's root must be a FrameLayout, because any other view fails this cast.
        rootView = (FrameLayout) root;
        collapsing = root.findViewById(R.id.collapsing);
        back = root.findViewById(R.id.back);
        title = root.findViewById(R.id.title);
        tabLayout = root.findViewById(R.id.tabLayout);
        list = root.findViewById(R.id.list);
        shoppingCartContainer = root.findViewById(R.id.shoppingCartContainer);
        tooltip = root.findViewById(R.id.tooltip);
        shoppingCart = root.findViewById(R.id.shoppingCart);
        shoppingCartCard = root.findViewById(R.id.shoppingCartCard);
        shoppingCartValue = root.findViewById(R.id.shoppingCartValue);
        pageLoaderContent = root.findViewById(R.id.pageLoaderContent);
        // The page loader is an included layout, so its root is found by id and given its own
        // binding; its inner views are reached through pageLoader, not through fields here.
        pageLoader = PageLoaderBinding.bind(root.findViewById(R.id.pageLoader));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlightsBinding bind(@NonNull View rootView) {
        // Nothing is inflated here, and each call builds a new binding over the same existing
        // views.
        return new FragmentFlightsBinding(rootView);
    }
}
