/*
 * View model that starts an RxJava Observable for the TravelReminderList row with its trip id as
 * soon as it is constructed. Each emission is mapped through BookingPipelineFunction.talviRex and
 * passed on the main thread to an EventRouter bound to this view model. Title and subtitle start
 * as empty strings, status and items as one shared empty list, and loading as false. The
 * subscription is kept in the inherited CompositeDisposable.
 */
package app.travel;

import androidx.lifecycle.MutableLiveData;

import app.boardingpass.data.DaoRepositoryImpl;

import repository.DaoRepository;

import app.data.tasks.FunctionAdapter;

import app.copa.events.EventRouter;

import app.home.LambdaAdapter;

import app.trips2.ReminderListDao;

import app.trips2.TravelReminderQuery;

import airport.BookingPipelineFunction;

import ui.viewmodel.DisposingViewModel;

import androidx.room.RoomSQLiteQuery;

public final class TalviRexViewModel extends DisposingViewModel {
    public final MutableLiveData itemsLive;
    public final MutableLiveData loadingLive;
    public final DaoRepository repo;
    public final MutableLiveData statusLive;
    public final MutableLiveData subtitleLive;
    public final MutableLiveData titleLive;
    public final long tripId;

    public TalviRexViewModel(long j, DaoRepository talviRexDataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talviRexDataSource, "talviRexDataSource");
        this.tripId = j;
        this.repo = talviRexDataSource;
        this.titleLive = new MutableLiveData("");
        this.subtitleLive = new MutableLiveData("");
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.statusLive = new MutableLiveData(emptyList);
        this.itemsLive = new MutableLiveData(emptyList);
        this.loadingLive = new MutableLiveData(Boolean.FALSE);
        // The repository is cast, so a DaoRepository other than DaoRepositoryImpl throws
        // ClassCastException during construction.
        ReminderListDao reminderListDao = ((DaoRepositoryImpl) talviRexDataSource).dao;
        reminderListDao.getClass();
        RoomSQLiteQuery c = RoomSQLiteQuery.acquire("SELECT * FROM TravelReminderList where id = ?", 1);
        // The trip id fills the single 1-based placeholder; tripId 7 selects the row with id = 7.
        c.bindLong(1, j);
        // x7.e0_2.b receives the Room database, true, the PersonalListItem and TravelReminderList
        // table names, and a TravelReminderQuery built with 1. The reminder view model passes 3
        // instead and builds a Single.
        io.reactivex.Observable h = x7.e0_2.b(reminderListDao.database, true, new String[]{"PersonalListItem", "TravelReminderList"}, new TravelReminderQuery(reminderListDao, c, 1)).map(new FunctionAdapter(4, BookingPipelineFunction.talviRex));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(h, "dao.get(id).map { it.cop\u2026tem -> !item.deleted }) }");
        // Work runs on Schedulers.io() and results arrive on the main thread. Only a next-value
        // consumer is given: LambdaAdapter 10 around EventRouter 22.
        io.reactivex.disposables.Disposable subscribe = h.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LambdaAdapter(10, new EventRouter(22, this)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "private fun loadItems() \u2026ompositeDisposable)\n    }");
        disposables.CompositeDisposable compositeDisposable = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribe);
    }
}
