/*
 * Starts loading club data for one booking, identified by pnr and surname, as soon as the view
 * model is constructed, and exposes state through LiveData fields. The repository's items and
 * cards requests are zipped, so the success consumer runs only after both have emitted. The work
 * runs on the IO scheduler and results arrive on the main thread. The subscription is held in the
 * inherited disposables container.
 */
package app.prinevex.screens;

import androidx.lifecycle.MutableLiveData;

import app.api.callbacks.CallbackConsumer;
import app.booking.PrineVexRepository;
import app.copa.events.EventRouter;

import io.reactivex.rxkotlin.Observables;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ui.viewmodel.DisposingViewModel;

public final class ClubViewModel extends DisposingViewModel {
    public final MutableLiveData clubsByPnr;
    public final MutableLiveData clubsData;
    public final MutableLiveData errorData;
    public final MutableLiveData eventData;
    public final MutableLiveData loadingState;
    public final MutableLiveData mutableState;
    public final MutableLiveData navigationEvents;
    public final String pnr;
    public final String surname;
    public final MutableLiveData state;

    public ClubViewModel(String pnr, String surname, PrineVexRepository prineVexRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prineVexRepository, "prineVexRepository");
        this.pnr = pnr;
        this.surname = surname;
        this.clubsData = new MutableLiveData();
        this.errorData = new MutableLiveData();
        // mutableState and state point to the same LiveData object, so a value set through one is
        // seen through the other.
        MutableLiveData liveValue = new MutableLiveData();
        this.mutableState = liveValue;
        this.state = liveValue;
        // loadingState starts as FALSE and clubsByPnr as an empty HashMap, so observers get a
        // value at once. The other LiveData fields hold nothing until a value is posted.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.clubsByPnr = new MutableLiveData(new HashMap());
        this.eventData = new MutableLiveData();
        this.navigationEvents = new MutableLiveData();
        // The offer opens the club purchase: the booking's reservation is fetched and stored, as the later screens
        // (passenger selection, review, payment) read it from the device.
        Observable prineVexItems = prineVexRepository.getPrineVexItems(pnr, surname, true);
        Observable prineVexCards = prineVexRepository.getPrineVexCards();
        // zip pairs the nth item of each source and emits only once both have produced one. An
        // error from either source goes to the error consumer instead.
        Observable subscribeOn = Observables.INSTANCE.zip(prineVexItems, prineVexCards).subscribeOn(Schedulers.io());
        // Both consumers wrap an EventRouter bound to this view model: the first receives each
        // zipped pair and the second any error.
        Disposable subscribe = subscribeOn.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(24, new EventRouter(11, this)), new CallbackConsumer(25, new EventRouter(12, this)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "Observables.zip(getCopaC\u2026     }, {\n\n            })");
        CompositeDisposable compositeDisposable = this.disposables;
        // Throws if the superclass left disposables null, before the subscription is added.
        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribe);
    }
}
