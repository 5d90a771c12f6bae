/*
 * View model for one pnr's travel reminders: the constructor sets up its LiveData holders, then at
 * once subscribes to a combination of the trip stream from TripRepository and a Room query of that
 * pnr's reminder lists. The work runs on the IO scheduler and results arrive on the main thread
 * through an EventRouter bound to this view model. The subscription is kept in the inherited
 * disposables so it can be disposed later.
 */
package app.talvirex;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsRecorder;

import repository.DaoRepository;
import app.booking.TripRepository;

import app.copa.events.EventRouter;

import app.home.LambdaAdapter;

import app.boardingpass.data.DaoRepositoryImpl;

import app.trips2.ReminderListDao;
import app.trips2.TravelReminderQuery;

import app.util4.TimeProvider;

import ui.viewmodel.DisposingViewModel;

public final class TravelReminderViewModel extends DisposingViewModel {
    public final AnalyticsRecorder analyticsRecorder;
    public final MutableLiveData error;
    public final MutableLiveData loading;
    public final String pnr;
    public final MutableLiveData reminders;
    public final DaoRepository remindersDataSource;
    public final MutableLiveData selectedItem;
    public final MutableLiveData title;

    public TravelReminderViewModel(String pnr, TimeProvider timeProvider, TripRepository obriNoRepository, DaoRepository talviRexDataSource, AnalyticsRecorder analyticsRecorder) {
        // All five arguments are rejected if null, though timeProvider is only checked here and
        // never stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obriNoRepository, "obriNoRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talviRexDataSource, "talviRexDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsRecorder, "analyticsRecorder");
        this.pnr = pnr;
        this.remindersDataSource = talviRexDataSource;
        this.analyticsRecorder = analyticsRecorder;
        // Starting values: no reminders, loading false, no error, selectedItem without a value,
        // and an empty title.
        this.reminders = new MutableLiveData(null);
        this.loading = new MutableLiveData(false);
        this.error = new MutableLiveData(null);
        this.selectedItem = new MutableLiveData();
        this.title = new MutableLiveData("");
        io.reactivex.Observable tripSingle = TripRepository.getTripDefaults(obriNoRepository, pnr, null, false, false, 6);
        // The repository must really be a DaoRepositoryImpl; any other DaoRepository
        // fails here with ClassCastException.
        DaoRepositoryImpl daoRepositoryImpl = (DaoRepositoryImpl) talviRexDataSource;
        ReminderListDao reminderListDao = daoRepositoryImpl.dao;
        reminderListDao.getClass();
        // The second argument reserves one bind slot for the single placeholder; rows with deleted
        // set are left out.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TravelReminderList where pnr = ? and deleted = 0", 1);
        // Room bind indexes start at 1, so this fills the lone placeholder with the pnr.
        query.bindString(1, pnr);
        // The table name TravelReminderList is listed alongside the query, matching the table the
        // SQL reads.
        io.reactivex.Observable reminderSingle = x7.e0_2.b(reminderListDao.database, false, new String[]{"TravelReminderList"}, new TravelReminderQuery(reminderListDao, query, 0));
        io.reactivex.rxkotlin.Observables combiner = io.reactivex.rxkotlin.Observables.INSTANCE;
        combiner.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNull(tripSingle, "source1");
        kotlin.jvm.internal.Intrinsics.checkNotNull(reminderSingle, "source2");
        // combineLatest emits nothing until both sources have produced a value, then emits again
        // whenever either one produces a new value.
        io.reactivex.Observable combineLatest = io.reactivex.Observable.combineLatest(tripSingle, reminderSingle, dv.a_2.c);
        if (combineLatest == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe();
            throw null;
        }
        // The query and trip work run on the IO scheduler, while the subscriber is called on the
        // Android main thread.
        io.reactivex.Observable observeOn = combineLatest.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EventRouter onClickCallback = new EventRouter(23, this);
        io.reactivex.disposables.Disposable subscription = observeOn.subscribe(new LambdaAdapter(20, onClickCallback));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "Observables.combineLates…Description\n            }");
        disposables.CompositeDisposable compositeDisposable = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        // Keeping the subscription in the shared disposables lets it be disposed together with any
        // others held there.
        compositeDisposable.add(subscription);
    }
}
