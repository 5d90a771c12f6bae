/*
 * Supplies FlightDetailsViewModel instances to the lifecycle ViewModelProvider. It stores every
 * constructor argument once and passes them through unchanged, so the booking's PNR, surname,
 * flight key and notification flag reach the view model without the caller building it directly.
 */
package app.dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.ContentsRepository;
import app.booking.NotificationsDataSource;
import app.booking.TripRepository;
import app.prefs.PreferenceWriter;
import analytics2.AnalyticsRecorder;
import app.util4.TimeProvider;
import logging.ErrorLogger;

public final class FlightDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final String flightKey;
    public final TimeProvider timeProvider;
    public final TripRepository obriNoRepository;
    public final ContentsRepository contentsRepo;
    public final PreferenceWriter localStorage;
    public final AnalyticsRecorder analyticsRecorder;
    public final ErrorLogger crashReportManager;
    public final NotificationsDataSource notificationsDataSource;
    public final String pnr;
    public final String surname;
    public final boolean openPuaFromNotification;

    /**
     * lastName is stored as surname; every other argument keeps its name.
     */
    public FlightDetailsViewModelFactory(PreferenceWriter localStorage, ContentsRepository contentsRepo, NotificationsDataSource notificationsDataSource, TripRepository obriNoRepository, TimeProvider timeProvider, AnalyticsRecorder analyticsRecorder, ErrorLogger crashReportManager, String pnr, String lastName, String flightKey, boolean openPuaFromNotification) {
        this.contentsRepo = contentsRepo;
        this.localStorage = localStorage;
        this.notificationsDataSource = notificationsDataSource;
        this.timeProvider = timeProvider;
        this.obriNoRepository = obriNoRepository;
        this.analyticsRecorder = analyticsRecorder;
        this.crashReportManager = crashReportManager;
        this.openPuaFromNotification = openPuaFromNotification;
        this.pnr = pnr;
        this.surname = lastName;
        this.flightKey = flightKey;
    }

    /**
     * isAssignableFrom accepts FlightDetailsViewModel and any of its supertypes, such as
     * ViewModel, so requests for those also get a FlightDetailsViewModel. Any other class throws
     * IllegalArgumentException. Each call builds a new instance from the same stored arguments.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(FlightDetailsViewModel.class)) {
            return (T) new FlightDetailsViewModel(this.localStorage, this.contentsRepo, this.notificationsDataSource, this.obriNoRepository, this.timeProvider, this.analyticsRecorder, this.crashReportManager, this.pnr, this.surname, this.flightKey, this.openPuaFromNotification);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
