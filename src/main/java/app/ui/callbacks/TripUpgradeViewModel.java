/*
 * Holds the state of a trip upgrade screen as LiveData fields and loads the trip data behind it.
 * The constructor copies the booking and flight identifiers, seeds the LiveData, restores the
 * saved last-update time from preferences and starts the first load. fetchUpgrades pairs the trip
 * defaults with a flight segment update on an IO thread. It hands the combined result or the error
 * to TripLoadHandler on the main thread. The subscription is kept in the inherited disposables, so
 * each new fetch replaces the previous one.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.booking.TripRepository;
import app.prefs.PreferenceWriter;
import app.prefs.PrefsStore;
import app.trip.lookup.ArgumentAdapter;
import app.tripdetails.CallbackAdapter;
import app.ui.screens.ScreenContentLambda;
import app.util4.TimeProvider;
import disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import ui.viewmodel.DisposingViewModel;

public final class TripUpgradeViewModel extends DisposingViewModel {
    public final String airlineCode;
    public final String arrivalCode;
    public final MutableLiveData checked;
    public final String date;
    public final String departureCode;
    public final MutableLiveData errorMessage;
    public final String flightNumber;
    public final MutableLiveData imageUrl;
    public final MutableLiveData isChecked;
    public final MutableLiveData isEnabled;
    public final MutableLiveData isSubmitEnabled;
    public final MutableLiveData lastUpdateTime;
    public final MutableLiveData loading;
    public final PreferenceWriter localStorage;
    public final MutableLiveData pnrMessage;
    public final String surname;
    public final TimeProvider timeProvider;
    public final MutableLiveData upgradeError;
    public final MutableLiveData upgradeMessage;
    public final MutableLiveData upgradeResult;
    public final MutableLiveData showDialog;
    public final MutableLiveData showDialogEvent;
    public final TripRepository obriNoRepository;
    public final String pnr;

    /**
     * Field initializers, including those declared below this constructor, run before its body, so
     * arrivalLocation and the other handler targets already exist when fetchUpgrades is called at
     * the end.
     */
    public TripUpgradeViewModel(String pnr, String surname, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode, String imageUrl, TimeProvider timeProvider, PreferenceWriter localStorage, TripRepository obriNoRepository) {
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
        this.errorMessage = new MutableLiveData();
        this.showDialog = new MutableLiveData();
        this.showDialogEvent = new MutableLiveData();
        this.imageUrl = new MutableLiveData(imageUrl);
        Boolean bool = Boolean.FALSE;
        this.isChecked = new MutableLiveData(bool);
        this.checked = new MutableLiveData(bool);
        this.isSubmitEnabled = new MutableLiveData(bool);
        this.isEnabled = new MutableLiveData(bool);
        this.upgradeMessage = new MutableLiveData(null);
        this.pnrMessage = new MutableLiveData(null);
        this.lastUpdateTime = new MutableLiveData();
        this.upgradeResult = new MutableLiveData();
        this.upgradeError = new MutableLiveData();
        // isSubmitEnabled is created false above and then set true here, so it starts out true.
        this.isSubmitEnabled.setValue(Boolean.TRUE);
        // An empty stored string means no time was saved; a non-empty one must be a decimal long,
        // or parseLong throws out of the constructor.
        String lastUpdate = ((PrefsStore) localStorage).getString("upgrade_last_update_time");
        boolean hasLastUpdate = true;
        if (lastUpdate.length() <= 0) {
            hasLastUpdate = false;
        }
        if (hasLastUpdate) {
            this.lastUpdateTime.setValue(Long.valueOf(Long.parseLong(lastUpdate)));
        }
        // Starts the first load as soon as the view model is built, with refresh false.
        fetchUpgrades(false);
    }

    public final void fetchUpgrades(boolean refresh) {
        CompositeDisposable compositeDisposable = this.disposables;
        // Clearing disposes any load still in flight, so a result from an earlier call cannot
        // arrive after a newer one.
        compositeDisposable.clear();
        // firstOrError takes only the first emitted defaults and fails if the stream completes
        // without emitting.
        Single firstOrError = TripRepository.getTripDefaults(this.obriNoRepository, this.pnr, this.surname, false, refresh, 4).firstOrError();
        Single updateFlightSegment = this.obriNoRepository.updateFlightSegment(this.pnr, this.flightNumber, this.date, this.airlineCode, this.departureCode, this.arrivalCode);
        ScreenContentLambda screenContentLambda = ScreenContentLambda.contentSlot20;
        // zip waits for both sources and fails as soon as either one fails; the work is subscribed
        // on the IO scheduler.
        Single subscribeOn = Single.zip(firstOrError, updateFlightSegment, new ArgumentAdapter(screenContentLambda, 1)).subscribeOn(Schedulers.io());
        Single observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        // Success goes to a TripLoadHandler built with 0 and errors to one built with 1, both
        // after the switch to the main thread.
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver(new CallbackAdapter(7, new TripLoadHandler(this, 0)), new CallbackAdapter(8, new TripLoadHandler(this, 1)));
        observeOn.subscribe(callbackObserver);
        // Added to the bag so that the next fetchUpgrades call, which clears it, cancels this
        // subscription.
        compositeDisposable.add(callbackObserver);
    }

    /** The loaded flight's arrival city, its upgrade eligibility, the upgraded seat and the upgrade passengers (TripLoadHandler). */
    public final MutableLiveData arrivalLocation = new MutableLiveData();
    public final MutableLiveData eligibility = new MutableLiveData();
    public final MutableLiveData upgradedSeat = new MutableLiveData();
    public final MutableLiveData upgradePassengers = new MutableLiveData();
}
