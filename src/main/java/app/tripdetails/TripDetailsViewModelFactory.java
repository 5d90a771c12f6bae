/*
 * Holds a booking's pnr, surname and approval number together with the repositories, clock,
 * analytics recorder, error logger, preference writer and data sources a TripDetailsViewModel
 * needs, and hands them to a new instance whenever ViewModelProvider asks for that class. Only
 * references are stored and nothing is checked for null here, so a missing dependency reaches the
 * ViewModel unchanged.
 */
package app.tripdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.PrineVexRepository;
import app.booking.StoreFrontRepository;
import app.booking.NotificationsDataSource;
import app.booking.ReservationRepository;
import app.booking.TripRepository;
import app.booking.WebCatalogRepository;
import analytics2.AnalyticsRecorder;
import app.prefs.PreferenceWriter;
import app.util4.TimeProvider;
import logging.ErrorLogger;

/**
 * Factory que crea el {@link TripDetailsViewModel} con sus dependencias.
 */
public final class TripDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String surname;
    public final String approvalNumber;
    public final TripRepository tripRepository;
    public final WebCatalogRepository webCatalogRepository;
    public final ReservationRepository reservationRepository;
    public final TimeProvider timeProvider;
    public final AnalyticsRecorder analyticsRecorder;
    public final ErrorLogger crashReportManager;
    public final PreferenceWriter preferenceWriter;
    public final StoreFrontRepository localStorage;
    public final NotificationsDataSource notificationsDataSource;
    public final PrineVexRepository clubRepository;

    /**
     * Parameters arrive in the same order TripDetailsViewModel's constructor takes them, which
     * create relies on when it forwards the fields one to one.
     */
    public TripDetailsViewModelFactory(String pnr, String surname, String approvalNumber, TripRepository tripRepository, WebCatalogRepository webCatalogRepository, ReservationRepository reservationRepository, TimeProvider timeProvider, AnalyticsRecorder analyticsRecorder, ErrorLogger crashReportManager, PreferenceWriter preferenceWriter, StoreFrontRepository localStorage, NotificationsDataSource notificationsDataSource, PrineVexRepository clubRepository) {
        this.pnr = pnr;
        this.surname = surname;
        this.approvalNumber = approvalNumber;
        this.tripRepository = tripRepository;
        this.reservationRepository = reservationRepository;
        this.webCatalogRepository = webCatalogRepository;
        this.timeProvider = timeProvider;
        this.analyticsRecorder = analyticsRecorder;
        this.crashReportManager = crashReportManager;
        this.preferenceWriter = preferenceWriter;
        this.localStorage = localStorage;
        this.notificationsDataSource = notificationsDataSource;
        this.clubRepository = clubRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts TripDetailsViewModel itself or any supertype such as ViewModel,
        // so a request for either yields a TripDetailsViewModel; any unrelated class falls through
        // to the exception.
        if (modelClass.isAssignableFrom(TripDetailsViewModel.class)) {
            // Each call builds a fresh instance sharing the same dependency objects; reuse across
            // configuration changes comes from ViewModelProvider's own store.
            return (T) new TripDetailsViewModel(pnr, surname, this.approvalNumber, tripRepository, webCatalogRepository, reservationRepository, timeProvider, analyticsRecorder, crashReportManager, preferenceWriter, localStorage, notificationsDataSource, clubRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
