/*
 * Holds a Boolean through Kotlin's ObservableProperty and, after each set, pushes the new value to
 * one of three listener groups, chosen by the variant number fixed at construction. Variant 0
 * notifies the ConnectivityListener objects in ConnectivityState.listeners. Variant 1 invokes the
 * functions in BookingDefaults.listeners. Any other variant walks BannerManager.queue and
 * refreshes trips when the value is false. ConnectivityState builds a variant 0 instance for its
 * canConnectToServer flag, so setting that flag drives the first branch.
 */
package app.api.callbacks;

import app.banner.BannerManager;
import app.banner.BannerState;
import app.booking3.BookingDefaults;
import app.mytrips.ui.MyTripsFragmentHolder;
import app.mytrips.ui.TripsView;
import app.mytrips.ui.TripsPresenter;
import kotlin.reflect.KProperty;

import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.properties.ObservableProperty;

public final class BooleanPropertyObserver extends ObservableProperty {
    /**
     * Only 0 and 1 have their own branches; every other int, negative ones included, takes the
     * default branch.
     */
    public final int variant;

    public BooleanPropertyObserver(int variant, Boolean initialValue) {
        super(initialValue);
        this.variant = variant;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((Boolean) oldValue).booleanValue();
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                // Iterate over a copy so that failing listeners can be removed
                for (Object obj : new ArrayList<Object>(ConnectivityState.listeners)) {
                    try {
                        ((ConnectivityListener) obj).onConnectivityChanged(booleanValue);
                    } catch (Exception unused2) {
                        // A listener that throws is removed from the shared list, and the loop
                        // goes on with the next entry of the copy.
                        ConnectivityState.listeners.remove(obj);
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((Boolean) oldValue).booleanValue();
                boolean booleanValue2 = ((Boolean) newValue).booleanValue();
                Boolean valueOf = Boolean.valueOf(booleanValue2);
                BookingDefaults.INSTANCE.getClass();
                // The functions run in list order on the live list with no catch, so an exception
                // from one skips the rest and leaves setValue with it.
                for (Function1 function1 : (ArrayList<Function1>) BookingDefaults.listeners) {
                    function1.invoke(valueOf);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((Boolean) oldValue).booleanValue();
                boolean booleanValue3 = ((Boolean) newValue).booleanValue();
                // Iterate over a copy so that failing holders can be removed
                for (Object obj2 : new ArrayList<Object>((ArrayList) BannerManager.queue)) {
                    try {
                        MyTripsFragmentHolder myTripsFragmentHolder = (MyTripsFragmentHolder) obj2;
                        myTripsFragmentHolder.getClass();
                        // Only a false value triggers work; true leaves every holder untouched.
                        if (!booleanValue3) {
                            MyTripsFragment myTripsFragment = myTripsFragmentHolder.fragment;
                            TripsPresenter tripsPresenter = myTripsFragment.getPresenter();
                            if (tripsPresenter != null) {
                                // When BannerState.forceRefresh is set, the presenter reloads.
                                // Otherwise the view, if present, shows progress first and then
                                // refreshTrips(false) runs. A view that is not a MyTripsFragment
                                // fails the cast and falls into the catch below.
                                if (BannerState.forceRefresh) {
                                    tripsPresenter.reloadTrips();
                                } else {
                                    TripsView myTripsView = tripsPresenter.getView();
                                    if (myTripsView != null) {
                                        ((MyTripsFragment) myTripsView).showProgress();
                                    }
                                    tripsPresenter.refreshTrips(false);
                                }
                            }
                        }
                    } catch (Exception unused3) {
                        // Any exception for an entry, including a queue element that is not a
                        // MyTripsFragmentHolder, removes that element from BannerManager.queue.
                        BannerManager.queue.remove(obj2);
                    }
                }
                return;
        }
    }
}
