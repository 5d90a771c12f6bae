/*
 * Backs a trip lookup screen: on construction it starts two loads from the repository for the
 * given pnr and surname and publishes the results through LiveData. A combined stream of items and
 * cards feeds one handler each time either source emits, while a one-shot read of the first items
 * feeds another. Both run on the io scheduler and deliver on the main thread. summary is
 * recomputed from summaryList whenever that list changes.
 */
package app.clubs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.boardingpass.BoardingPassMapperLambda;
import app.booking.PrineVexRepository;
import app.home.LambdaAdapter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.Observable;

import ui.viewmodel.DisposingViewModel;

import java.util.HashMap;

import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class TripLookupViewModel extends DisposingViewModel {
    public final boolean isMember;
    public final boolean isRoundTrip;
    public final String pnr;
    public final String surname;
    public final PrineVexRepository loungeRepository;
    public final String clubCode;
    public final HashMap selectedClub;
    public final HashMap selectedPassenger;
    public final MutableLiveData mutableInfo;
    public final MutableLiveData info;
    public final MutableLiveData summaryList;
    public final MutableLiveData isLoading;
    public final MutableLiveData errorEvent;
    public final MutableLiveData hasError;
    public final LiveData summary;

    /**
     * pnr, surname, the repository and both maps must be non-null, or checkNotNullParameter
     * throws; clubCode is not checked and may be null.
     */
    public TripLookupViewModel(String str, String str2, boolean z, boolean z2, PrineVexRepository loungeRepository, String str3, HashMap hashMap, HashMap hashMap2) {
        Intrinsics.checkNotNullParameter(str, "pnr");
        Intrinsics.checkNotNullParameter(str2, "surname");
        Intrinsics.checkNotNullParameter(loungeRepository, "loungeRepository");
        Intrinsics.checkNotNullParameter(hashMap, "selectedClub");
        Intrinsics.checkNotNullParameter(hashMap2, "selectedPassenger");
        this.pnr = str;
        this.surname = str2;
        this.isRoundTrip = z;
        this.isMember = z2;
        this.loungeRepository = loungeRepository;
        this.clubCode = str3;
        this.selectedClub = hashMap;
        this.selectedPassenger = hashMap2;
        // info is the same object as mutableInfo, so anything posted to mutableInfo reaches
        // observers of info.
        MutableLiveData l0Var = new MutableLiveData();
        this.mutableInfo = l0Var;
        this.info = l0Var;
        this.summaryList = new MutableLiveData(kotlin.collections.CollectionsKt.emptyList());
        MutableLiveData l0Var2 = new MutableLiveData(Boolean.FALSE);
        this.isLoading = l0Var2;
        this.errorEvent = new MutableLiveData();
        this.hasError = new MutableLiveData(Boolean.FALSE);
        // Transformations.map reruns the mapper on the main thread for each new summaryList value,
        // but only while summary has an active observer.
        this.summary = Transformations.map(summaryList, BoardingPassMapperLambda.REVIEW_TOTALS);
        Observable loungeItems = loungeRepository.getPrineVexItems(str, str2, false);
        Observable loungeCards = loungeRepository.getPrineVexCards();
        io.reactivex.rxkotlin.Observables.INSTANCE.getClass();
        // combineLatest emits nothing until both sources have emitted once, then pairs the latest
        // value from each on every new emission, so a change to cards alone still reaches the
        // handler.
        Observable subscribeOn = io.reactivex.rxkotlin.Observables.INSTANCE.combineLatest(loungeItems, loungeCards).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // Supplying an error consumer keeps failures from reaching RxJava's global error handler
        // as unhandled errors.
        io.reactivex.disposables.Disposable subscribe = subscribeOn.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LambdaAdapter(8, new ClubReservationHandler(this, 2)), new LambdaAdapter(9, BoardingPassMapperLambda.IGNORE_ERROR));
        Intrinsics.checkNotNullExpressionValue(subscribe, "private fun initInfo() {\u2026ompositeDisposable)\n    }");
        disposables.CompositeDisposable compositeDisposable = disposables;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribe);
        // A fresh call to getPrineVexItems, separate from the combined stream; firstOrError takes
        // only the first emission and signals an error if the stream completes empty.
        Single subscribeOn2 = loungeRepository.getPrineVexItems(str, str2, false).firstOrError().subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single observed = subscribeOn2.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        LambdaAdapter errorHandler = new LambdaAdapter(6, new ClubReservationHandler(this, 1));
        LambdaAdapter errorHandler2 = new LambdaAdapter(7, BoardingPassMapperLambda.IGNORE_ERROR);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(errorHandler, errorHandler2);
        observed.subscribe(observer);
        disposables.CompositeDisposable compositeDisposable2 = disposables;
        Intrinsics.checkNotNull(compositeDisposable2, "compositeDisposable");
        // Both subscriptions sit in the inherited composite so they can be disposed together with
        // it.
        compositeDisposable2.add(observer);
    }
}
