/*
 * Looks up a trip by booking code and surname as soon as the view model is built. The repository
 * call runs on the io scheduler, and its outcome is delivered on the Android main thread. The
 * found trip goes to TripFoundAction and any error to ErrorLogAction, each wrapped in a
 * LambdaAdapter. The subscription is added to the inherited compositeDisposable rather than kept
 * on its own.
 */
package app.managebooking;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.home.LambdaAdapter;

import io.reactivex.Observable;

import app.booking.TripRepository;

import analytics2.AnalyticsRecorder;

import logging.ErrorLogger;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;


import ui.viewmodel.DisposingViewModel;

public final class PnrLookupViewModel extends DisposingViewModel {
    public final ErrorLogger crashReportManager;
    public final MutableLiveData errorEvent, loadingState, result, mutableResult;
    
    public PnrLookupViewModel(final String pnr, final String surname, final TripRepository tripRepository, final AnalyticsRecorder analyticsRecorder, final ErrorLogger crashReportManager) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(tripRepository, "obriNoRepository");
        Intrinsics.checkNotNullParameter(analyticsRecorder, "analyticsRecorder");
        Intrinsics.checkNotNullParameter(crashReportManager, "crashReportManager");
        this.crashReportManager = crashReportManager;
        final MutableLiveData mutableResult = new MutableLiveData();
        // result and mutableResult are one LiveData object under two names.
        this.result = (this.mutableResult = mutableResult);
        this.errorEvent = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        final Observable tripDefaults = TripRepository.getTripDefaults(tripRepository, pnr, surname, false, false, 12).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final TripFoundAction onTrip = new TripFoundAction(this);
        final LambdaAdapter consumer = new LambdaAdapter(8, onTrip);
        final ErrorLogAction logError = new ErrorLogAction(this);
        final Disposable subscribe = tripDefaults.subscribe(consumer, new LambdaAdapter(9, logError));
        Intrinsics.checkNotNullExpressionValue(subscribe, "obriNoRepository.getTri\u2026           }, ::logError)");
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The base class must have created compositeDisposable by this point, or this check fails.
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        // Keeping the subscription here lets it be disposed together with the view model's other
        // subscriptions.
        compositeDisposable.add(subscribe);
    }
}
