/*
 * Holds the screen's LiveData state and starts one repository load at construction. The
 * constructor zips the repository's item and card observables for the given pnr and surname. The
 * work runs on the IO scheduler, and the combined result is delivered on the main thread to a
 * consumer bound to this view model. The subscription is registered with the inherited composite
 * disposable. clubsLiveData is derived from clubsByName, so it changes only when clubsByName is
 * set.
 */
package app.clubsearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.boardingpass.BoardingPassMapperLambda;
import app.booking.PrineVexRepository;
import ui.viewmodel.DisposingViewModel;

import callbacks.IndexedLambda;

import app.home.LambdaAdapter;


public final class ClubSearchViewModel extends DisposingViewModel {

    /**
     * Starts as an empty map, so clubsLiveData has a value before the load finishes.
     */
    public final MutableLiveData clubsByName = new MutableLiveData(new HashMap());

    /**
     * Re-runs MAP_VALUES_TO_LIST on every new clubsByName value; nothing writes to this LiveData
     * directly.
     */
    public final LiveData clubsLiveData = Transformations.map(clubsByName, BoardingPassMapperLambda.MAP_VALUES_TO_LIST);

    public final HashMap selectedClubs;

    public final MutableLiveData searchQuery = new MutableLiveData("");

    public final String pnr;

    public final String surname;

    public final MutableLiveData clubsState = new MutableLiveData();

    public final MutableLiveData errorState = new MutableLiveData();

    public final MutableLiveData resultState = new MutableLiveData();

    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData searchState = new MutableLiveData();

    public final MutableLiveData state;

    public ClubSearchViewModel(String pnr, String surname, HashMap selectedClubs, PrineVexRepository prineVexRepository) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedClubs, "selectedClubs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prineVexRepository, "prineVexRepository");

        this.pnr = pnr;
        this.surname = surname;
        this.selectedClubs = selectedClubs;
        // state is the same object as searchState, not a copy, so a value posted to either is seen
        // by observers of both.
        state = searchState;

        io.reactivex.Observable clubItems = prineVexRepository.getPrineVexItems(pnr, surname, false);
        io.reactivex.Observable clubCards = prineVexRepository.getPrineVexCards();
        // zip emits only once both sources have emitted, pairing their items in order through
        // dv.a_2.c. subscribeOn moves the repository calls off the main thread, and observeOn
        // returns results to it, where LiveData values can be set directly.
        io.reactivex.Observable zip = io.reactivex.Observable.zip(clubItems, clubCards, dv.a_2.c).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Errors are ignored by the second consumer.
        io.reactivex.disposables.Disposable disposable = zip.subscribe(new LambdaAdapter(0, new IndexedLambda(15, this)),
                new LambdaAdapter(1, BoardingPassMapperLambda.IGNORE_ERROR));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "Observables.zip(getCopaC\u2026     }, {\n\n            })");
        disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        // Adding the subscription to the inherited CompositeDisposable lets it be disposed
        // together with the view model's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
