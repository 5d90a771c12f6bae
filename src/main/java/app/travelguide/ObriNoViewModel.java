/*
 * Holds the state for the travel-guide screen of one PNR. The constructor creates the LiveData
 * fields, then subscribes to network status and to a combined stream of stored flight checks, the
 * PNR's trip and meals, which ObriNoCombiner turns into travel guides. Both subscriptions go into
 * the inherited compositeDisposable and deliver to ObriNoCallback instances on the main thread.
 * The combiner reads lastName, so the fields must be assigned before the subscriptions start,
 * which is the order used here.
 */
package app.travelguide;

import androidx.lifecycle.MutableLiveData;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import kotlin.jvm.internal.Intrinsics;

import analytics2.AnalyticsRecorder;
import app.booking.ContentsRepository;
import io.reactivex.disposables.Disposable;
import app.boardingpass.BoardingPassMapperLambda;
import app.home.LambdaAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.trips2.DatabaseTask;
import trips.FlightChecksDao;
import app.util4.ConnectivityObserver;
import ui.viewmodel.DisposingViewModel;

public final class ObriNoViewModel extends DisposingViewModel {
    public final String pnr;
    public final String firstName;
    public final String lastName;
    public final ObriNoDatabase obriNoDatabase;
    public final AnalyticsRecorder analyticsRecorder;
    public final ObriNoNavigation navigation;
    public final MutableLiveData tripsState;
    public final MutableLiveData errorState;
    public final MutableLiveData selectedFlight;
    public final MutableLiveData selectedSeat;
    public final MutableLiveData isConnected;
    public final MutableLiveData showNoInternet;
    public final MutableLiveData navigationEvents;
    public final MutableLiveData isLoading;
    /** The travel requirements URL, set once the check is stored (ActionRunnable mode 1). */
    public final androidx.lifecycle.MutableLiveData currentText = new androidx.lifecycle.MutableLiveData();

    public ObriNoViewModel(ObriNoDatabase obriNoDatabase, ObriNoNavigation navigation, ContentsRepository contentsRepo, ConnectivityObserver networkUtils, AnalyticsRecorder analyticsRecorder, String pnr, String firstName, String lastName) {
        this.pnr = pnr;
        this.firstName = firstName;
        this.lastName = lastName;
        this.obriNoDatabase = obriNoDatabase;
        this.analyticsRecorder = analyticsRecorder;
        this.navigation = navigation;
        this.tripsState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        // selectedFlight and selectedSeat start as null. isConnected, showNoInternet and isLoading
        // start as false. The other LiveData fields start with no value.
        this.selectedFlight = new MutableLiveData(null);
        this.selectedSeat = new MutableLiveData(null);
        this.isConnected = new MutableLiveData(false);
        this.showNoInternet = new MutableLiveData(false);
        this.navigationEvents = new MutableLiveData();
        this.isLoading = new MutableLiveData(false);

        Observable networkObservable = networkUtils.observeNetwork().observeOn(AndroidSchedulers.mainThread());
        ObriNoCallback connectionCallback = new ObriNoCallback(this, 1);
        // Network updates reach the callback created with 1, on the main thread. Adding the
        // disposable ties the subscription to the view model's lifetime.
        Disposable isConnectedObservable = networkObservable.subscribe(new LambdaAdapter(17, connectionCallback));
        this.compositeDisposable.add(isConnectedObservable);

        // Flight checks of this PNR whose travel requirements were already seen.
        FlightChecksDao flightChecksDao = obriNoDatabase.flightChecksDao();
        // The query takes one placeholder, which is bound to the PNR at index 1.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FlightChecks WHERE pnr=? and hasSeenTravelRequirements = 1", 1);
        query.bindString(1, pnr);
        Observable flightChecksObservable = x7.e0_2.b(flightChecksDao.database, false,
                new String[]{"FlightChecks"}, new DatabaseTask(flightChecksDao, 10, query));
        Observable tripObservable = obriNoDatabase.tripDao().observeTripWithDetailsByPnr(pnr);
        Observable mealsObservable = contentsRepo.getMeals(false).toObservable();
        // combineLatest emits only after each of the three sources has emitted once, then again on
        // every later emission from any of them. If the meals source never emits, no guides are
        // built.
        Observable tripContentObservable = Observable.combineLatest(flightChecksObservable, tripObservable, mealsObservable, new ObriNoCombiner(this));
        if (tripContentObservable == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        // Combining runs on an io thread, and results are delivered on the main thread so the
        // callback can update LiveData.
        Observable mergedObservables = tripContentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ObriNoCallback tripsCallback = new ObriNoCallback(this, 2);
        LambdaAdapter onNext = new LambdaAdapter(18, tripsCallback);
        // An error from any source ends the combined stream and is passed to IGNORE_ERROR instead
        // of the trips callback.
        kotlin.jvm.functions.Function1 onError = BoardingPassMapperLambda.IGNORE_ERROR;
        Disposable subscribe = mergedObservables.subscribe(onNext, new LambdaAdapter(19, onError));
        this.compositeDisposable.add(subscribe);
    }
}
