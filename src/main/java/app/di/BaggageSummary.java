package app.di;

import android.content.Context;

import app.booking.AirportsDataSource;
import app.coroutines.Presenter;
import flightstatus.ui.TimeWindow;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.TripRepository;
import io.reactivex.rxkotlin.Singles;

/**
 * Holds the data sources for a presenter; view is the only field that can be reassigned.
 */
public final class BaggageSummary implements Presenter {

    public BaggageDao view;

    public final TripRepository settings;

    public final AirportsDataSource analytics;

    public final io.reactivex.disposables.CompositeDisposable scheduler;

    public final TimeWindow timeWindow;

    /**
     * context is accepted but not stored.
     */
    public BaggageSummary(BaggageDao baggageDao, Context context, TripRepository tripRepository, AirportsDataSource airportsDataSource) {
        this.view = baggageDao;
        this.settings = tripRepository;
        this.analytics = airportsDataSource;
        this.scheduler = new io.reactivex.disposables.CompositeDisposable();
        this.timeWindow = new TimeWindow();
    }

    /**
     * Looks the flight up by number and date together with the airport list; FlightStatusResultHandler
     * kind 0 gets the pair, kind 1 the error.
     */
    public final void searchFlight(String flightDate, String flightNumber) {
        scheduler.add(Singles.INSTANCE.zip(settings.getFlightStatus(flightDate, flightNumber), analytics.getAirports())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> new FlightStatusResultHandler(this, 0).invoke(pair),
                        error -> new FlightStatusResultHandler(this, 1).invoke(error)));
    }

    @Override
    public final void unSubscribe() {
        // The view is let go first, so nothing that arrives while disposing reaches it.
        view = null;
        scheduler.dispose();
    }
}
