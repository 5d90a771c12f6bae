/*
 * Loads a trip for a looked-up flight and exposes the screen's state as LiveData. The constructor
 * stores the booking and flight identifiers, sets up the LiveData with the feature flags false,
 * switches stand-by on, restores the last stand-by update time from preferences, and then starts
 * loadTrip. loadTrip zips a trip-defaults fetch with a check-in segment call on the IO scheduler
 * and combines both into a Pair. Results come back on the main thread to StandByUpdateHandler:
 * variant 0 on success, variant 1 on error. The subscription is kept in the view model's inherited
 * disposables container.
 */
package app.trip.lookup;

import androidx.lifecycle.MutableLiveData;

import app.booking.TripRepository;
import app.home.LambdaAdapter;
import app.prefs.PreferenceWriter;
import app.prefs.PrefsStore;
import app.util4.TimeProvider;
import app.ui.screens.ScreenContentLambda;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import ui.viewmodel.DisposingViewModel;

public final class FlightLookupViewModel extends DisposingViewModel {

    public final MutableLiveData checkInEnabled;

    public final MutableLiveData imageUrl;

    public final MutableLiveData lastError;

    /**
     * Created false like the other flags, but set to true in the constructor before the first
     * load.
     */
    public final MutableLiveData standByEnabled;
    public final String airlineCode;
    public final String arrivalCode;
    public final String date;
    public final String departureCode;
    public final MutableLiveData error;
    public final String flightNumber;
    public final PreferenceWriter localStorage;
    public final MutableLiveData loading;
    /**
     * pnr and surname drive the trip-defaults fetch; flightNumber, date, airlineCode,
     * departureCode and arrivalCode go to the check-in segment call.
     */
    public final String pnr;

    public final MutableLiveData standByUpdateTime;
    public final String surname;
    public final TimeProvider timeProvider;
    public final TripRepository obriNoRepository;
    public final MutableLiveData trips;

    public final MutableLiveData baggageEnabled;
    public final MutableLiveData seatEnabled;


    public FlightLookupViewModel(String pnr, String surname, String flightNumber, String date,
                                 String arlineCode, String departureCode, String arrivalCode,
                                 String imageUrl, TimeProvider timeProvider,
                                 PreferenceWriter localStorage, TripRepository obriNoRepository) {
        super();
        // Every constructor argument is null-checked, so a missing value throws at construction
        // before any field is set.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(arlineCode, "arlineCode");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(obriNoRepository, "obriNoRepository");
        this.pnr = pnr;
        this.surname = surname;
        this.flightNumber = flightNumber;
        this.date = date;
        this.airlineCode = arlineCode;
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
        this.timeProvider = timeProvider;
        this.localStorage = localStorage;
        this.obriNoRepository = obriNoRepository;
        this.loading = new MutableLiveData();
        this.error = new MutableLiveData();
        this.trips = new MutableLiveData();
        // The only LiveData seeded from a constructor argument; loading, error, trips,
        // standByUpdateTime and lastError start with no value.
        this.imageUrl = new MutableLiveData(imageUrl);
        Boolean bool = Boolean.FALSE;
        this.checkInEnabled = new MutableLiveData(bool);
        this.baggageEnabled = new MutableLiveData(bool);
        this.standByEnabled = new MutableLiveData(bool);
        this.seatEnabled = new MutableLiveData(bool);
        this.standByUpdateTime = new MutableLiveData();
        this.lastError = new MutableLiveData();

        this.standByEnabled.setValue(Boolean.TRUE);
        // localStorage must actually be a PrefsStore, or this cast throws ClassCastException. An
        // empty stored string leaves standByUpdateTime unset, while a non-numeric one makes
        // Long.parseLong throw NumberFormatException out of the constructor. A stored "12345"
        // becomes 12345L.
        String lastProvidedSAStandByUpdate = ((PrefsStore) localStorage).getString("stand_by_update_time");

        if (lastProvidedSAStandByUpdate.length() > 0) {
            this.standByUpdateTime.setValue(Long.parseLong(lastProvidedSAStandByUpdate));
        }

        // This call must stay last, because loadTrip reads the identifiers and repository assigned
        // above.
        loadTrip(this);
    }

    /**
     * Static, taking the view model explicitly. The shared container is cleared first, so
     * subscriptions from an earlier call are dropped before the new one is added.
     */
    public static void loadTrip(FlightLookupViewModel flightLookupViewModel) {
        CompositeDisposable compositeDisposable = flightLookupViewModel.disposables;
        compositeDisposable.clear();

        // firstOrError turns the trip stream into a Single that takes only its first emission, or
        // errors if the stream completes empty.
        Single singleDefault = TripRepository.getTripDefaults(flightLookupViewModel.obriNoRepository, flightLookupViewModel.pnr, flightLookupViewModel.surname, false, false, 4).firstOrError();
        Single singleCheckIn = flightLookupViewModel.obriNoRepository.checkInFlightSegment(flightLookupViewModel.pnr, flightLookupViewModel.flightNumber, flightLookupViewModel.date, flightLookupViewModel.airlineCode, flightLookupViewModel.departureCode, flightLookupViewModel.arrivalCode);
        ScreenContentLambda tripInfoState = ScreenContentLambda.tripInfoState;
        Scheduler io2 = Schedulers.io();
        ArgumentAdapter zipper = new ArgumentAdapter(tripInfoState, 0);
        // zip waits for both sources and calls the combiner once. If either source fails, the
        // zipped Single fails and only the error consumer runs. subscribeOn moves the subscription
        // work onto the IO scheduler.
        Single singleZip = Single.zip(singleDefault, singleCheckIn, zipper).subscribeOn(io2);
        Scheduler mainThread = AndroidSchedulers.mainThread();

        // Results and errors are delivered on the Android main thread, where
        // MutableLiveData.setValue may be called.
        Single singleObserveOn = singleZip.observeOn(mainThread);
        StandByUpdateHandler standByUpdateHandler = new StandByUpdateHandler(flightLookupViewModel, 0);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(12, standByUpdateHandler);
        StandByUpdateHandler errorHandler = new StandByUpdateHandler(flightLookupViewModel, 1);
        LambdaAdapter lambdaAdapter_2 = new LambdaAdapter(13, errorHandler);

        // ConsumerSingleObserver calls the first adapter on success and the second on error. It is
        // also a Disposable, which is what lets it be added to the container once subscribed.
        ConsumerSingleObserver singleCallbackStage = new ConsumerSingleObserver(lambdaAdapter, lambdaAdapter_2);
        singleObserveOn.subscribe(singleCallbackStage);
        compositeDisposable.add(singleCallbackStage);
    }
}
