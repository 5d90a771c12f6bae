package hu; // RxJava 2's Completable under its short name: the members the code calls by their short names, each handing on to io.reactivex.Completable

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class b_2 extends Completable {
    /** subscribeOn. */
    public final b_2 g(Scheduler scheduler) {
        return new qu.e_2(0, subscribeOn(scheduler));
    }

    /** subscribe(). */
    public final Disposable e() {
        return subscribe();
    }
}
