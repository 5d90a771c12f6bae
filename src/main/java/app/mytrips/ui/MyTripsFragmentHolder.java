/*
 * Wraps a MyTripsFragment reference in a final field that only the constructor sets.
 */
package app.mytrips.ui;

import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;

/**
 * Holds a reference to MyTripsFragment
 */
public final class MyTripsFragmentHolder {
    public final MyTripsFragment fragment;

    public MyTripsFragmentHolder(MyTripsFragment fragment) {
        this.fragment = fragment;
    }
}
