/*
 * Presenter holding the view, the trip repository, a context and a CompositeDisposable;
 * FlightStatusHolder sends flight status requests through this repository and adds each request's
 * observer to this disposable collection.
 */
package flightstatus;

import android.app.Activity;
import android.content.Context;

import repository.TripRepository;

import app.coroutines.ResultCallback;

import app.checkin3.CheckInCountdown;

public final class FlightStatusPresenter extends CheckInCountdown implements ResultCallback {
    public final Context context;
    /**
     * One collection per presenter, created with the field, so it exists before any request is
     * added to it.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public final TripRepository repository;
    public final PillStatusView view;

    /**
     * Only context is passed to Intrinsics.checkNotNullParameter; view and repository are stored as given.
     */
    public FlightStatusPresenter(PillStatusView pillStatusView, TripRepository tripRepository, Activity context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.view = pillStatusView;
        this.repository = tripRepository;
        this.context = context;
    }
}
