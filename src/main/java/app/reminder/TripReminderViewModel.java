/*
 * View model for a trip reminder identified by a PNR and an optional trip id. It starts with empty
 * details, and both its loading and saving flags are false. When a trip id is given, the
 * constructor immediately queries the TravelReminderList row with that id on the io scheduler. The
 * result goes to ReminderListLambda on the main thread, and the subscription is held in the
 * inherited CompositeDisposable.
 */
package app.reminder;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.n1_2;

import app.boardingpass.data.DaoRepositoryImpl;

import repository.DaoRepository;

import app.home.ConsumerAdapter;

import app.trips2.ReminderListDao;

import app.trips2.TravelReminderQuery;


import ui.viewmodel.DisposingViewModel;

import androidx.room.RoomSQLiteQuery;

public final class TripReminderViewModel extends DisposingViewModel {
    public final Context context;
    public final MutableLiveData details;
    public final boolean hasTripId;
    public final MutableLiveData isLoading;
    public final MutableLiveData isSaving;
    public final String pnr;
    public final DaoRepository remindersRepo;
    public final Long tripId;

    public TripReminderViewModel(String str, Long l, DaoRepository talviRexRepo, Context context2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talviRexRepo, "talviRexRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.pnr = str;
        this.tripId = l;
        this.remindersRepo = talviRexRepo;
        this.context = context2;
        // Records whether a trip id was supplied. With null, no query is issued and the LiveData
        // keep their initial values.
        this.hasTripId = l != null;
        this.details = new MutableLiveData(TextFieldValues.emptyTextFieldValue());
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.isSaving = new MutableLiveData(bool);
        if (l != null) {
            long longValue = l.longValue();
            // The repository is cast here, so a DaoRepository that is not a DaoRepositoryImpl
            // throws ClassCastException whenever a trip id is present.
            ReminderListDao reminderListDao = ((DaoRepositoryImpl) talviRexRepo).dao;
            reminderListDao.getClass();
            RoomSQLiteQuery c = RoomSQLiteQuery.acquire("SELECT * FROM TravelReminderList where id = ?", 1);
            // Room parameters are 1-based: trip id 42 fills the single placeholder and selects the
            // row where id = 42.
            c.bindLong(1, longValue);
            io.reactivex.Single single = x7.e0_2.c(new TravelReminderQuery(reminderListDao, c, 3)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // Successes go to ConsumerAdapter 11 wrapping ReminderListLambda(this, 1), and errors
            // go to ConsumerAdapter 12 wrapping n1_2.C.
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(new ConsumerAdapter(11, new ReminderListLambda(this, 1)), new ConsumerAdapter(12, n1_2.C));
            single.subscribe(observer);
            disposables.CompositeDisposable compositeDisposable = this.disposables;
            kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(observer);
        }
    }
}
