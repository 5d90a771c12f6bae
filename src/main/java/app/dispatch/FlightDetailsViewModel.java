/*
 * Backs a flight details screen by loading the booking's trip together with stored meals, exposing
 * load state through LiveData, and turning user actions into one-shot navigation or seat-selection
 * events. The constructor starts the first load at once, and refresh() repeats it with the refresh
 * flag set. When a load completes, ReloadTask updates the last-update time and, after a refresh,
 * the loading flags. openCheckIn and openWhoTravelers read the trip held in tripData and do
 * nothing while it is empty. Both subscriptions made here go into compositeDisposable, and static
 * helpers judge check-in readiness from a Trip's flights and passengers.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.booking.ContentsRepository;
import app.booking.MealRepository;
import app.booking.NotificationsDataSource;
import app.booking.TripRepository;
import app.data.tasks.ErrorHandler;
import app.events2.ConsumableEvent;
import kotlin.Pair;
import app.paylater3.UiHelpers;
import app.prefs.PreferenceWriter;
import app.pua.BoardingPass2;
import app.pua.CheckIn;
import app.pua.DismissPuaModal;
import app.pua.SeatSelection;
import app.service.ErrorReport;
import app.tripdetails.CallbackAdapter;
import app.util4.FlightDateFormatter;
import app.util4.TimeProvider;
import analytics2.AnalyticsRecorder;
import analytics2.AnalyticsTracker;
import collections.CollectionUtils2;
import logging.ErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import ui.viewmodel.DisposingViewModel;

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FlightDetailsViewModel extends DisposingViewModel {
    public final String flightKey;
    public final TimeProvider timeProvider;
    public final TripRepository obriNoRepository;
    public final ContentsRepository contentsRepo;
    public final PreferenceWriter localStorage;
    public final AnalyticsRecorder analyticsRecorder;
    public final ErrorLogger crashReportManager;
    public final NotificationsDataSource notificationsDataSource;
    /**
     * Holds the current Trip; the navigation and seat actions read it and return without an event
     * when it is null.
     */
    public final MutableLiveData tripData;
    /** The stored meals (Meal) that the last load read with the trip. */
    public final MutableLiveData meals = new MutableLiveData();
    public final String pnr;
    public final MutableLiveData loadingErrors;
    public final MutableLiveData loadingEvents;
    /**
     * isLoading and isRefreshing both start false; refresh() sets both true and ReloadTask mode 1
     * clears them when the reload completes.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData isRefreshing;
    /**
     * Formatted text of the epoch stored under home_save_last_update_time, set by ReloadTask after
     * each completed load.
     */
    public final MutableLiveData lastUpdateTime;
    /**
     * One-shot navigation targets wrapped in ConsumableEvent: BoardingPass2 from openCheckIn and
     * CheckIn from openWhoTravelers.
     */
    public final MutableLiveData navigationEvents;
    /**
     * One-shot seat events: either DismissPuaModal or a SeatSelection built by selectSeats.
     */
    public final MutableLiveData seatSelectionEvents;
    /**
     * Assigned the same object as navigationEvents in the constructor, so observers of either
     * field see the same events.
     */
    public final MutableLiveData navigationEventsAlias;
    public final String surname;
    /** Opened from an upgrade push: the paid upgrade modal asks once, when the trip has loaded (TripUpdateTask). */
    public boolean openPuaFromNotification;

    public FlightDetailsViewModel(PreferenceWriter localStorage, ContentsRepository contentsRepo, NotificationsDataSource notificationsDataSource, TripRepository obriNoRepository, TimeProvider timeProvider, AnalyticsRecorder analyticsRecorder, ErrorLogger crashReportManager, String pnr, String surname, String flightKey, boolean openPuaFromNotification) {
        this.pnr = pnr;
        this.surname = surname;
        this.flightKey = flightKey;
        this.timeProvider = timeProvider;
        this.obriNoRepository = obriNoRepository;
        this.contentsRepo = contentsRepo;
        this.localStorage = localStorage;
        this.analyticsRecorder = analyticsRecorder;
        this.crashReportManager = crashReportManager;
        this.notificationsDataSource = notificationsDataSource;
        this.openPuaFromNotification = openPuaFromNotification;
        this.tripData = new MutableLiveData();
        this.loadingErrors = new MutableLiveData();
        this.loadingEvents = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.isRefreshing = new MutableLiveData(bool);
        this.lastUpdateTime = new MutableLiveData();
        this.navigationEvents = new MutableLiveData();
        this.navigationEventsAlias = this.navigationEvents;
        this.seatSelectionEvents = new MutableLiveData();
        // The view event is sent once per view model instance, before the first load starts.
        trackScreen(this, "FlightDetails_View");
        // The initial load passes refresh=false and does not raise isLoading; on completion
        // ReloadTask mode 0 only updates lastUpdateTime.
        Completable completable = loadFlight2(false);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new ErrorHandler(13, new ViewModelCallbackRef(4, this)), new ReloadTask(this, 0));
        completable.subscribe(observer);
        // Adding the observer to compositeDisposable ties the in-flight load to this view model's
        // disposable set.
        this.compositeDisposable.add(observer);
    }

    /**
     * Wraps the throwable in an ErrorReport and hands it to the crash logger; no view model state
     * is changed.
     */
    public static final void reportError(FlightDetailsViewModel flightDetailsViewModel, Throwable error) {
        ErrorReport errorReport = new ErrorReport(0, error, null, null, null, null, null, null, null, 1021);
        ((ErrorLogger) flightDetailsViewModel.crashReportManager).report(errorReport);
    }

    /**
     * Whole hours from now until the GMT date and time, or null when they do not parse.
     * Duration.toHours truncates toward zero, so 90 minutes ahead gives 1, 30 minutes ahead gives
     * 0, and 2.5 hours in the past gives -2.
     */
    public static Long hoursUntil(String date, String time) {
        Date parsed = FlightDateFormatter.INSTANCE.parseGmtDate(date, time);
        Instant instant = parsed != null ? parsed.toInstant() : null;
        return instant == null ? null : Long.valueOf(Duration.between(new Date().toInstant(), instant).toHours());
    }

    /**
     * Returns true only when a flight is chosen and its status is none of completed, cancelled,
     * payment-required or processing-payment. The given flight is kept whenever any of its
     * passengers is checked in, even if it has already flown. Example: no one is checked in on the
     * given flight, and the trip holds a flown F1 and an unflown F2 with a checked-in passenger,
     * so F2 is judged instead.
     */
    public static boolean hasFlightReadyForCheckIn(Flight flight, Trip trip) {
        List<Passenger> passengers = flight.getPassengers();
        boolean anyCheckedIn = false;
        if (passengers != null) {
            for (Passenger passenger : passengers) {
                if (passenger.getCheckedIn()) {
                    anyCheckedIn = true;
                    break;
                }
            }
        }
        List<Flight> flights = trip.getFlights();
        Flight nextFlight = null;
        if (flights != null) {
            for (Flight candidate : flights) {
                // Flown flights are skipped, so the fallback is always an unflown flight, or null
                // when none has a checked-in passenger.
                if (!candidate.hasNotFlown()) {
                    continue;
                }
                List<Passenger> candidatePassengers = candidate.getPassengers();
                boolean candidateCheckedIn = false;
                if (candidatePassengers != null) {
                    for (Passenger passenger : candidatePassengers) {
                        if (passenger.getCheckedIn()) {
                            candidateCheckedIn = true;
                            break;
                        }
                    }
                }
                if (candidateCheckedIn) {
                    nextFlight = candidate;
                    break;
                }
            }
        }
        // Without a checked-in passenger on the given flight, fall back to the first unflown flight that has one
        if (!anyCheckedIn) {
            flight = nextFlight;
        }
        // A null status matches none of the four strings, so a chosen flight without a status
        // counts as ready.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(flight != null ? flight.getStatus() : null, "completed") && !kotlin.jvm.internal.Intrinsics.areEqual(flight != null ? flight.getStatus() : null, "cancelled") && !kotlin.jvm.internal.Intrinsics.areEqual(flight != null ? flight.getStatus() : null, "payment-required") && !kotlin.jvm.internal.Intrinsics.areEqual(flight != null ? flight.getStatus() : null, "processing-payment")) {
            return flight != null;
        }
        return false;
    }

    /**
     * True when some unflown flight with open check-in still has a passenger who is not checked
     * in. A first incomplete segment that cannot check in rules out the whole trip; when there is
     * no such segment the scan still runs. Null flight or passenger lists count as nothing to
     * check in.
     */
    public static boolean canCheckInTrip(Trip trip) {
        Flight flight = trip.firstSegmentThatHasNotBeenCompleted();
        if (flight != null && !flight.canCheckIn()) {
            return false;
        }
        List<Flight> flights = trip.getFlights();
        if (flights == null) {
            return false;
        }
        for (Flight candidate : flights) {
            if (candidate.hasNotFlown() && candidate.isCheckInOpen()) {
                List<Passenger> passengers = candidate.getPassengers();
                if (passengers != null) {
                    for (Passenger passenger : passengers) {
                        if (!passenger.getCheckedIn()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sends the named event with a single PNR attribute; it is used for the screen view and for
     * the seat-selection tap.
     */
    public static void trackScreen(FlightDetailsViewModel flightDetailsViewModel, String str) {
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("PNR", flightDetailsViewModel.pnr);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(pairs);
        ((AnalyticsTracker) flightDetailsViewModel.analyticsRecorder).trackEvent(str, map);
    }

    /**
     * Builds the load without starting it. The trip stream's first emission and the stored meals
     * are fetched together on the io scheduler, and the pair is delivered on the main thread to
     * TripResultMapper through CallbackAdapter. refresh goes to the trip repository, while meals
     * are always requested with false. firstOrError fails the load if the trip stream completes
     * empty, and a failure of either source fails the zip.
     */
    public final Completable loadFlight2(boolean refresh) {
        Single meals = ((MealRepository) this.contentsRepo).getMeals(false);
        Single tripSingle = TripRepository.getTripDefaults(this.obriNoRepository, this.pnr, this.surname, false, refresh, 4).firstOrError();
        Single zipped = Singles.INSTANCE.zip(tripSingle, meals).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return zipped.flatMapCompletable(new CallbackAdapter(20, new TripResultMapper(this, 1)));
    }

    /**
     * Emits a BoardingPass2 event built from the loaded trip's PNR and surname plus the given
     * string.
     */
    public final void openCheckIn(String str) {
        Trip trip = (Trip) this.tripData.getValue();
        if (trip != null) {
            this.navigationEvents.setValue(new ConsumableEvent(new BoardingPass2(trip.getPnr(), trip.getSurname(), str)));
        }
    }

    /**
     * Emits a CheckIn event with the traveler keys joined by commas, so [k1, k2] becomes "k1,k2";
     * a null key list passes null.
     */
    public final void openWhoTravelers() {
        Trip trip = (Trip) this.tripData.getValue();
        if (trip != null) {
            List<String> whoTravelerKeys = trip.getWhoTravelerKeys();
            String travelerKeys = whoTravelerKeys != null ? CollectionUtils2.joinToString(whoTravelerKeys, ",", null, null, null, 62) : null;
            CheckIn checkIn = new CheckIn(trip.getPnr(), trip.getSurname(), travelerKeys);
            this.navigationEvents.setValue(new ConsumableEvent(checkIn));
        }
    }

    /**
     * The tap is tracked first, so it is recorded even when no event follows. When
     * isSessionMismatch returns false for this PNR and surname, only DismissPuaModal is emitted
     * and the trip is not read.
     */
    public final void selectSeats(String str) {
        trackScreen(this, "FlightDetails_SelectSeats");
        if (!UiHelpers.isSessionMismatch(this.pnr, this.surname)) {
            this.seatSelectionEvents.setValue(new ConsumableEvent(DismissPuaModal.INSTANCE));
            return;
        }
        Trip trip = (Trip) this.tripData.getValue();
        if (trip != null) {
            List<Flight> flights = trip.getFlights();
            if (flights == null) {
                return;
            }
            // Linear search for the first flight whose key equals str; an empty trip, a null
            // flight list or no match ends without an event.
            Iterator iterator = flights.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Flight) candidate).getFlightKey(), str)) {
                    match = candidate;
                    break;
                }
            }
            Flight flight = (Flight) match;
            if (flight == null) {
                return;
            }
            // Position of the selected flight in the trip's list, for example 1 for the second of
            // three flights.
            int index = trip.getFlights().indexOf(flight);
            Flight firstFlight = (Flight) CollectionUtils2.firstOrNull(trip.getFlights());
            if (firstFlight != null) {
                // The departure code comes from the trip's first flight, not from the selected
                // one, and a null code ends without an event.
                String departureCode = firstFlight.getDepartureCode();
                if (departureCode == null) {
                    return;
                }
                // Check-in state comes from the selected flight; PNR, surname, destination and
                // currency come from the trip.
                this.seatSelectionEvents.setValue(new ConsumableEvent(new SeatSelection(flight.isCheckInOpen(), trip.getPnr(), trip.getSurname(), trip.getDestinationResponse().getDestinationCode(), departureCode, trip.getDestinationResponse().getDestinationCode(), trip.getCurrency().getCode(), index)));
            }
        }
    }

    /**
     * Raises both loading flags before reloading so the UI shows progress. When the reload
     * completes, ReloadTask mode 1 lowers them and updates lastUpdateTime; failures go to the
     * ErrorHandler instead.
     */
    public final void refresh() {
        this.isLoading.setValue(Boolean.TRUE);
        this.isRefreshing.setValue(Boolean.TRUE);
        Completable completable = loadFlight2(true);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new ErrorHandler(14, new TripResultMapper(this, 2)), new ReloadTask(this, 1));
        completable.subscribe(observer);
        this.compositeDisposable.add(observer);
    }
}
