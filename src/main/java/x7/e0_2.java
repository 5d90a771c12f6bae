package x7; // Room's RxRoom helpers under their short name, written on RxJava 2 (room-rxjava2 is not used): a(...) a Flowable and
// b(...) an Observable that run the query again whenever one of the tables changes, c(...) a Single of one query

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class e0_2 {
    private static final Object NOTHING = new Object();

    private e0_2() {
    }

    /** createFlowable(database, false, tables, callable). */
    public static Flowable a(RoomDatabase database, String[] tables, Callable callable) {
        return b(database, false, tables, callable).toFlowable(BackpressureStrategy.LATEST);
    }

    /** createObservable(database, inTransaction, tables, callable). */
    public static Observable b(RoomDatabase database, boolean inTransaction, String[] tables, Callable callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changed) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(NOTHING);
        });
        Maybe query = Maybe.fromCallable(callable);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).concatMapMaybe(x -> query);
    }

    /** createSingle(callable): a query that yields null ends as an error. */
    public static io.reactivex.Single c(Callable callable) {
        return io.reactivex.Single.fromCallable(callable);
    }
}
