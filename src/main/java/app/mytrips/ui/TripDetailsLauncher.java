/*
 * Starts the trip details activity from MyTripsFragment using the two strings in payload;
 * MyTripsResultHandler posts it on the fragment's overlay. Both action paths check that the first
 * and second values are non-null and non-blank, then build the same intent through
 * TripIntentFactory with fixed extra arguments.
 */
package app.mytrips.ui;

import app.obriNo.TripIntentFactory;

import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;

import text.regex.StringUtils;
import kotlin.Pair;

/**
 * Helper class to launch TripDetailsActivity
 * Single Runnable implementation with action varies based on usage
 */
public final class TripDetailsLauncher implements Runnable {
    public final int action;
    public final Pair payload;
    public final MyTripsFragment fragment;

    public TripDetailsLauncher(Pair payload, MyTripsFragment fragment, int action) {
        this.action = action;
        this.payload = payload;
        this.fragment = fragment;
    }

    /** Executes action based on action type */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                openTripDetails();
                break;
            default:
                showTripDetails();
                break;
        }
    }

    // Private methods for specific actions

    private void showTripDetails() {
        if (payload != null) {
            // Both strings must be non-blank: ("x", " ") or a null second value starts nothing,
            // and a payload value that is not a CharSequence throws ClassCastException.
            if ((payload.getFirst() != null && !StringUtils.isBlank((CharSequence) payload.getFirst())) && (payload.getSecond() != null && !StringUtils.isBlank((CharSequence) payload.getSecond()))) {
                String tkn = (String) payload.getFirst();
                String surname = (String) payload.getSecond();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                fragment.startActivity(TripIntentFactory.tripDetailsIntent(tkn != null ? tkn : "", surname != null ? surname : "", fragment.requireActivity(), true, false, null, null, 240));
            }
        }
    }

    private void openTripDetails() {
        if (payload != null) {
            if ((payload.getFirst() != null && !StringUtils.isBlank((CharSequence) payload.getFirst())) && (payload.getSecond() != null && !StringUtils.isBlank((CharSequence) payload.getSecond()))) {
                String tkn = (String) payload.getFirst();
                String surname = (String) payload.getSecond();
                fragment.startActivity(TripIntentFactory.tripDetailsIntent(tkn != null ? tkn : "", surname != null ? surname : "", fragment.requireActivity(), true, false, null, null, 240));
            }
        }
    }
}
