/*
 * Backs the upgrade-eligibility modal with a set of LiveData fields and starts loading the trip
 * for its PNR as soon as it is constructed. The constructor sets loading to true and fetches the
 * trip defaults on an IO thread. It then hands the first emission to a TripLoadHandler in mode 0,
 * or a failure to one in mode 2, on the main thread. The subscription is held in the inherited
 * disposables set.
 */
package app.booking.compose;

import androidx.lifecycle.MutableLiveData;

import app.booking.TripRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;


import app.tripdetails.CallbackAdapter;

import ui.viewmodel.DisposingViewModel;

import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * ViewModel for the upgrade-eligibility modal.
 * Loads the trip for the supplied PNR.
 */
public final class UpgradeEligibilityViewModel extends DisposingViewModel {
    public final TripRepository obriNoRepository;
    public final String pnr;
    public final String flightNumber;

    public final MutableLiveData upgradeResult;
    public final MutableLiveData loading;
    public final MutableLiveData error;
    public final MutableLiveData items;
    public final MutableLiveData navigation;
    public final MutableLiveData modal;
    public final MutableLiveData toast;
    public final MutableLiveData dismiss;
    public final MutableLiveData modalState;
    /** The flight's label and the first passenger without a frequent flyer number, from the loaded trip. */
    public final MutableLiveData label;
    public final MutableLiveData passengerInfo;

    public UpgradeEligibilityViewModel(String pnr, String flightNumber, TripRepository obriNoRepository) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(obriNoRepository, "obriNoRepository");
        this.obriNoRepository = obriNoRepository;
        this.pnr = pnr;
        this.flightNumber = flightNumber;

        // Starts as null, so observers can tell that no upgrade result exists yet.
        this.upgradeResult = new MutableLiveData<>(null);
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.error = new MutableLiveData<>();
        // Starts as an empty list rather than null, so observers of items never see a missing
        // value.
        this.items = new MutableLiveData<>(kotlin.collections.CollectionsKt.emptyList());
        this.navigation = new MutableLiveData<>();
        this.modal = new MutableLiveData<>();
        this.toast = new MutableLiveData<>();
        this.dismiss = new MutableLiveData<>();
        this.modalState = new MutableLiveData<>();
        this.label = new MutableLiveData<>();
        this.passengerInfo = new MutableLiveData<>();

        // LiveData.setValue must be called on the main thread, so this constructor has to run
        // there. Loading is raised before the request starts, so the flag is already true when the
        // load begins.
        loading.setValue(Boolean.TRUE);
        disposables.CompositeDisposable disposables = this.disposables;
        // Disposes anything already in the inherited set before the trip load is added.
        disposables.clear();
        // firstOrError takes only the first emitted trip and turns an empty completion into an
        // error. subscribeOn moves the repository work onto the IO scheduler.
        Single subscribed = TripRepository.getTripDefaults(obriNoRepository, pnr, null, false, false, 14)
            .firstOrError().subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Results are delivered on the Android main thread, so both handlers run there.
        Single observed = subscribed.observeOn(mainThread);
        // Handler 0 receives the loaded trip and handler 2 receives the failure (clears loading and
        // sets error). Both are routed through the single observer below.
        CallbackAdapter onSuccess = new CallbackAdapter(9, new TripLoadHandler(this, 0));
        CallbackAdapter onError = new CallbackAdapter(10, new TripLoadHandler(this, 2));
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        observed.subscribe(observer);
        // Registering the observer in the disposables set lets clearing the set cancel a load that
        // is still in flight.
        disposables.add(observer);
    }
}
