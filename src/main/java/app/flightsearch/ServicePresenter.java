/*
 * Bundles the flight-status search view with the trip repository and airports data source it is
 * given. Each instance also creates its own TimeWindow and a SubscriptionGroup built with 0.
 */
package app.flightsearch;

import android.content.Context;

import async.SubscriptionGroup;

import app.coroutines.ResultCallback;

import app.booking.AirportsDataSource;
import repository.TripRepository;

import flightstatus.ui.TimeWindow;

public final class ServicePresenter implements ResultCallback {
    /**
     * The view is the only non-final field, so it can be replaced or cleared after construction
     * while the other collaborators stay fixed.
     */
    public FlightStatusSearchView router;
    public final SubscriptionGroup scheduler;
    public final TimeWindow cache;
    public final AirportsDataSource store;
    public final TripRepository session;

    public ServicePresenter(FlightStatusSearchView flightStatusSearchView, Context context, TripRepository tripRepository, AirportsDataSource airportsDataSource) {
        super();
        this.router = flightStatusSearchView;
        this.session = tripRepository;
        this.store = airportsDataSource;
        this.cache = new TimeWindow();
        this.scheduler = new SubscriptionGroup(0);
    }
}
