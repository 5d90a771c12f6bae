package app.di;

import android.content.Context;

import app.booking.AirportsDataSource;
import app.booking.TripSource;
import app.booking.data.TripRepository;
import app.coroutines.Presenter;
import flightstatus.ui.TimeWindow;

/**
 * Holds the data sources for a presenter; navigator is the only field that can be reassigned.
 */
public final class ServiceModule implements Presenter {

    public BaggageDao navigator;

    public final TripSource settings;

    public final AirportsDataSource analytics;

    public final ju.b_2 scheduler;

    public final TimeWindow cache;

    /**
     * context is accepted but not stored.
     */
    public ServiceModule(BaggageDao baggageDao, Context context, TripRepository tripRepository, AirportsDataSource airportsDataSource) {
        this.navigator = baggageDao;
        this.settings = tripRepository;
        this.analytics = airportsDataSource;
        this.scheduler = new ju.b_2(0);
        this.cache = new TimeWindow();
    }
}
