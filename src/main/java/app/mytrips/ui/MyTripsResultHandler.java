/*
 * Receives activity results for MyTripsFragment and routes each one by the action fixed at
 * construction. onActivityResult casts the raw result to a Pair and hands it to onResult, whose
 * switch picks a handler. Action 0 and any value other than 0 or 1 refresh the presenter's trips,
 * then post a TripDetailsLauncher on the overlay with the same Pair, passing launcher action 0 or
 * 1 respectively. Action 1 reads the Pair as a trip plus a permission grant map, so the Pair's
 * contents must match the action the handler was built with.
 */
package app.mytrips.ui;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Pair;

/**
 * Result handler for MyTripsFragment presenter callbacks
 * Single Callback implementation with action varies based on usage
 */
public final class MyTripsResultHandler implements ActivityResultCallback<Object> {
    public final int action;
    public final MyTripsFragment fragment;

    public MyTripsResultHandler(MyTripsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onResult(Pair result) {
        // Any action other than 0 or 1 falls to refreshAndShowTrip, so action 2 and action 7
        // behave the same.
        switch (action) {
            case 0:
                refreshAndOpenTrip(result);
                break;
            case 1:
                handlePermissionResult(result);
                break;
            default:
                refreshAndShowTrip(result);
                break;
        }
    }

    /**
     * Every branch casts to Pair, so a result of any other type throws ClassCastException here.
     */
    @Override
    public final void onActivityResult(final Object param) {
        switch (action) {
            case 0:
                onResult((Pair) param);
                break;
            case 1:
                onResult((Pair) param);
                break;
            default:
                onResult((Pair) param);
                break;
        }
    }

    /**
     * Refreshes the trips and opens the trip details once the overlay animates.
     */
    private void refreshAndShowTrip(Pair result) {
        if (fragment.getPresenter() != null) {
            fragment.getPresenter().refreshTrips(true);
        }
        // If the binding or overlay is null, the trips are still refreshed but no details screen
        // is launched.
        if (fragment.binding != null && fragment.binding.overlay != null) {
            // postOnAnimation defers the launch to the overlay's next animation frame; launcher
            // action 1 selects its showTripDetails path.
            fragment.binding.overlay.postOnAnimation(new TripDetailsLauncher(result, fragment, 1));
        }
    }

    /**
     * Passes the trip on only when every requested permission was granted.
     */
    private void handlePermissionResult(Pair permissionResults) {
        boolean allPermissionsGranted = true;
        // Here first holds the Trip and second maps each permission name to whether it was
        // granted.
        Map<String, Boolean> grants = (Map<String, Boolean>) permissionResults.getSecond();
        // An empty map leaves allPermissionsGranted true, so the trip is still passed on; a single
        // false entry, e.g. {camera=true, location=false}, stops it.
        if (!grants.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : grants.entrySet()) {
                if (!entry.getValue().booleanValue()) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (allPermissionsGranted) {
            Trip trip = (Trip) permissionResults.getFirst();
            if (trip != null) {
                n0_2.C(trip, fragment.requireActivity());
            }
        }
    }

    /**
     * Refreshes the trips and opens the trip details once the overlay animates.
     */
    private void refreshAndOpenTrip(Pair result) {
        if (fragment.getPresenter() != null) {
            fragment.getPresenter().refreshTrips(true);
        }
        if (fragment.binding != null && fragment.binding.overlay != null) {
            fragment.binding.overlay.postOnAnimation(new TripDetailsLauncher(result, fragment, 0));
        }
    }
}
