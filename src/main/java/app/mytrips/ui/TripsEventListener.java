package app.mytrips.ui;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;
import trips.sync.TripSyncListener;

/**
 * Trips UI event listener
 */
public interface TripsEventListener extends ResultCallback, ResponseCallback, TripSyncListener {}
