/*
 * Gives several fragments lazily built dependency injection. On attach, a ComponentManager is
 * created from the base context, and inject then fills the subclass's fields once from the
 * generated component. The component holder is built at most once, under double-checked locking on
 * lock. getContext and onGetLayoutInflater both hand out ComponentManager wrappers built around
 * this fragment. The injected flag makes repeated attaches leave fields alone.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelProvider;

import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment;
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment;
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInFragment;
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusFragment;
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;
import com.weldaro.copaAirlines.presentationLayer.pastTrips.PastTripsFragment;

import account.miles.ClampUtils;
import app.activity.AppComponent;
import app.activity.ViewComponent;
import app.booking.AirportsDataSource;
import app.booking.BookingObserver;
import app.bookingpanel.BookingPanelComponent;
import app.checkin.CheckInComponent;
import app.di.FlightNumberSearchFragment;
import app.flightsearch.FlightSearchComponent;
import app.flightsearch.RouteSearchFragment;
import app.flightstatus.FlightStatusComponent;
import app.hilt.ComponentHolder;
import app.hilt.ComponentManager;
import app.injection.ComponentSource;
import app.launcher.CoroutineLauncher;
import app.mytrips.ui.MyTripsComponent;
import app.pasttrips.PastTripsComponent;
import app.serialization.SerializersFactory;
import app.statussearch.FlightStatusSearchComponent;
import app.obrino.RemoteConfig;
import viewBinding.ViewBindingFragment;

/**
 * Base class for several fragments; kind picks the subclass that inject fills. 0 is Account, 1
 * BookingPanel, 2 CheckIn, 3 FlightStatus, 4 FlightNumberSearch, 5 RouteSearch, 6 MyTrips, and
 * any other value PastTrips. A kind that does not match the real subclass throws
 * ClassCastException.
 */
public abstract class HiltFragmentBase<T> extends ViewBindingFragment<T> implements ComponentSource {
    /**
     * Created once by initComponentManager from the base context. getContext returns it in place
     * of that context.
     */
    public ComponentManager componentManager;
    /**
     * Recorded together with the manager. When true, getContext builds or returns the manager even
     * when the base context is null.
     */
    public boolean usesParentContext;
    /**
     * volatile, so the unlocked read in getComponent sees a fully built holder without taking the
     * lock.
     */
    public volatile ComponentHolder component;
    public final int kind;
    public final Object lock;
    /**
     * Guards inject so fields are filled once, although both onAttach overloads call it on every
     * attach.
     */
    public boolean injected;

    public HiltFragmentBase(int layoutId, int kind, Function1<View, T> bindingInflater) {
        super(layoutId, bindingInflater);
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // The manager is created before inject, and both onAttach overloads run these same two
        // steps.
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // The check fails only when an earlier attach built the manager for a different activity.
        // On the first attach the manager is still null, so it passes.
        if (this.componentManager != null && ComponentHolder.getActivity(this.componentManager) != activity) {
            sameContext = false;
        }
        SerializersFactory.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().get();
    }

    public final void initComponentManager() {
        // Only the first call builds the manager, so it stays tied to the context seen on the
        // first attach.
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(super.getContext(), this);
            this.usesParentContext = ClampUtils.usesParentContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and no parent context was
        // recorded. Otherwise it returns the manager wrapper.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory instead of replacing it.
        ViewModelProvider.Factory createViewModelFactory = CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        return createViewModelFactory;
    }

    public final ComponentHolder getComponent() {
        // The unlocked check skips the lock once the holder exists. The locked recheck keeps two
        // threads from both creating a holder.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Views inflated through the clone get the new ComponentManager as their context, built
        // from the original inflater and this fragment.
        return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
    }

    public final ComponentHolder createComponent() {
        return new ComponentHolder(this);
    }

    public final void inject() {
        // Each arm casts the component and this to the types for its kind and copies provided
        // objects into fields. injected is set before the casts, so a failing cast still marks the
        // fragment injected.
        switch (this.kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    AccountComponent accountComponent = (AccountComponent) generatedComponent();
                    ((AccountFragment) this).loyaltyRepository = ((ViewComponent) accountComponent).activityComponent.createConfigModel();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    BookingPanelComponent bookingPanelComponent = (BookingPanelComponent) generatedComponent();
                    BookingPanelFragment bookingPanelFragment = (BookingPanelFragment) this;
                    AppComponent appComponent = ((ViewComponent) bookingPanelComponent).component;
                    // These fields come from the app-level component, while kinds 0, 2, 6 and the
                    // default arm take their repository from the activity component.
                    bookingPanelFragment.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
                    // The storefront repository (provider 21), the field the booking presenter is given.
                    bookingPanelFragment.repoStorefronts = (BookingObserver) appComponent.providerTwentyOne.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    CheckInComponent checkInComponent = (CheckInComponent) generatedComponent();
                    ((CheckInFragment) this).repoLoyalty = ((ViewComponent) checkInComponent).activityComponent.createConfigModel();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    FlightStatusComponent flightStatusComponent = (FlightStatusComponent) generatedComponent();
                    FlightStatusFragment flightStatusFragment = (FlightStatusFragment) this;
                    // No field is set for this kind. getClass only dereferences the component, so
                    // a null component throws here.
                    flightStatusComponent.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    FlightSearchComponent flightSearchComponent = (FlightSearchComponent) generatedComponent();
                    // Provider 26 builds the airports data source (AirportRepository).
                    ((FlightNumberSearchFragment) this).airportsDataSource = (AirportsDataSource) ((ViewComponent) flightSearchComponent).component.providerTwentySix.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    FlightStatusSearchComponent flightStatusSearchComponent = (FlightStatusSearchComponent) generatedComponent();
                    ((RouteSearchFragment) this).airportsDataSource = (AirportsDataSource) ((ViewComponent) flightStatusSearchComponent).component.providerTwentySix.get();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    MyTripsComponent myTripsComponent = (MyTripsComponent) generatedComponent();
                    ((MyTripsFragment) this).repoLoyalty = ((ViewComponent) myTripsComponent).activityComponent.createConfigModel();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Reached for any kind not matched above, including negative values, so a
                    // mismatched kind fails on these casts.
                    PastTripsComponent pastTripsComponent = (PastTripsComponent) generatedComponent();
                    ((PastTripsFragment) this).repoLoyalty = ((ViewComponent) pastTripsComponent).activityComponent.createConfigModel();
                }
                return;
        }
    }
}
