/*
 * Holds one row of the booking panel list, built from an ItemMultiCityBinding whose root
 * LinearLayout becomes the row's item view. The constructor stores the binding, launch bundle,
 * remote config, activity, owning adapter, app-bar binding, trip-type launcher and business rules
 * as final fields for later binding code, and then builds an a0_2 instance that is given this
 * holder.
 */
package app.booking.panel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.RecyclerView;

import activityresult.ActivityLauncher;

import multicity.ItemMultiCityBinding;

import app.ui7.AppBarPagerBinding;
import app.obrino.RemoteConfig;
import bookingPanel.BookingPanelAdapter;
import app.booking.rules.BusinessLogic;

public final class BookingPanelViewHolder extends RecyclerView.ViewHolder {

    /**
     * Built last in the constructor from the argument 2 and this holder, so every other field is
     * already assigned when it is created.
     */
    public final a0_2 adapterCallback;

    public final ItemMultiCityBinding binding;

    public final Bundle bundle;

    public final RemoteConfig remoteConfig;

    public final Activity activity;

    public final BookingPanelAdapter bookingPanelAdapter;

    public final AppBarPagerBinding appBarPagerBinding;

    public final ActivityLauncher selectTypeTripContract;

    public final BusinessLogic businessLogic;

    public BookingPanelViewHolder(ItemMultiCityBinding itemMultiCityBinding, Bundle bundle, RemoteConfig remoteConfig, Activity activity, BookingPanelAdapter bookingPanelAdapter, AppBarPagerBinding appBarPagerBinding, ActivityLauncher activityLauncher, BusinessLogic businessLogic) {
        // The binding's root is cast to LinearLayout, so a root of any other view type throws
        // ClassCastException here, and a null binding fails on the field access.
        super((LinearLayout) itemMultiCityBinding.root);
        // Only these five arguments are null-checked. The bundle and app-bar binding are stored
        // without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingPanelAdapter, "bookingPanelAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityLauncher, "selectTypeTripContract");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessLogic, "businessLogic");
        this.binding = itemMultiCityBinding;
        this.bundle = bundle;
        this.remoteConfig = remoteConfig;
        this.activity = activity;
        this.bookingPanelAdapter = bookingPanelAdapter;
        this.appBarPagerBinding = appBarPagerBinding;
        this.selectTypeTripContract = activityLauncher;
        this.businessLogic = businessLogic;
        this.adapterCallback = new a0_2(2, this);
    }
}
