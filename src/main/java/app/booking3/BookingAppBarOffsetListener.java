/*
 * Fades the booking panel's title text as the app bar scrolls. On each offset change it works out
 * an alpha from the bar's height and current offset, then sets it on the title through the
 * fragment's view binding.
 */
package app.booking3;

import android.view.View;

import app.ui7.AppBarPagerBinding;

import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

import viewBinding.ViewBindingFragment;

public final class BookingAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BookingPanelFragment fragment;

    public BookingAppBarOffsetListener(BookingPanelFragment bookingPanelFragment) {
        this.fragment = bookingPanelFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = BookingPanelFragment.REQUEST_CODE;
        ViewBindingFragment bookingPanelFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bookingPanelFragment, "this$0");
        float height = appBarLayout.getHeight();
        // The offset runs from 0 down to minus the scroll range, so abs is 0 only when the bar is
        // fully collapsed. Before that, alpha falls three times as fast as the offset grows: with
        // height 200 and offset -20, alpha is (-60+200)/200 = 0.7.
        float abs = Math.abs(i) - appBarLayout.getTotalScrollRange();
        View view = null;
        // Title fades out while the app bar collapses and is hidden once fully collapsed
        float f3 = abs == 0.0f ? 0.0f : ((3.0f * i) + height) / height;
        // The binding is null while the fragment has no view, and in that case no alpha is set.
        AppBarPagerBinding appBarPagerBinding = (AppBarPagerBinding) bookingPanelFragment.binding;
        if (appBarPagerBinding != null) {
            view = appBarPagerBinding.titleText;
        }
        if (view != null) {
            view.setAlpha(f3);
        }
    }
}
