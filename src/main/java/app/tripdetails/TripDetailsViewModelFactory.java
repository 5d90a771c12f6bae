package app.tripdetails;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.i1_2;

import app.booking.ClubRepository;
import app.booking.LocalStorage;
import app.booking.NotificationsDataSource;
import app.booking.ReservationRepository;
import app.booking.TripRepository;
import app.booking.WebCatalogRepository;
import analytics2.AnalyticsRecorder;
import app.prefs.PreferenceWriter;
import app.util4.TimeProvider;
import crashreporting.CrashReportManager;

/**
 * Factory que crea el {@link TripDetailsViewModel} con sus dependencias.
 */
public final class TripDetailsViewModelFactory implements i1_2 {
    public final String pnr;
    public final String surname;
    public final String approvalNumber;
    public final TripRepository tripRepository;
    public final ReservationRepository reservationRepository;
    public final WebCatalogRepository webCatalogRepository;
    public final TimeProvider timeProvider;
    public final AnalyticsRecorder analyticsRecorder;
    public final CrashReportManager crashReportManager;
    public final PreferenceWriter preferenceWriter;
    public final LocalStorage localStorage;
    public final NotificationsDataSource notificationsDataSource;
    public final ClubRepository clubRepository;

    /**
     * Nothing is checked for null here. Every value is handed unchanged to each view model the
     * factory creates.
     */
    public TripDetailsViewModelFactory(String pnr, String surname, String approvalNumber, TripRepository tripRepository, ReservationRepository reservationRepository, WebCatalogRepository webCatalogRepository, TimeProvider timeProvider, AnalyticsRecorder analyticsRecorder, CrashReportManager crashReportManager, PreferenceWriter preferenceWriter, LocalStorage localStorage, NotificationsDataSource notificationsDataSource, ClubRepository clubRepository) {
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
    public final g1_2 a(Class modelClass) {
        // Accepts TripDetailsViewModel or any supertype of it, so a request for a parent type also
        // gets a TripDetailsViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(TripDetailsViewModel.class)) {
            // Each call creates a new instance; the factory keeps none.
            return new TripDetailsViewModel(pnr, surname, this.approvalNumber, tripRepository, reservationRepository, webCatalogRepository, timeProvider, analyticsRecorder, crashReportManager, preferenceWriter, localStorage, notificationsDataSource, clubRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
