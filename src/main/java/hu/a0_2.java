package hu; // RxJava 2's Single under its short name: the members the code calls by their short names, each handing on to io.reactivex.Single

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class a0_2<T> extends Single<T> {
    /** Single.just. */
    public static <T> a0_2<T> d(T value) {
        return new vu.b_2(1, Single.just(value));
    }

    /** subscribeOn. */
    public final vu.k_2 j(Scheduler scheduler) {
        return new vu.k_2(this, scheduler, 1);
    }

    /** subscribe(observer). */
    public final void h(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** onErrorResumeNext(other): after an error, the result of other. */
    public final a0_2<T> e(SingleSource<? extends T> other) {
        return new vu.b_2(1, onErrorResumeNext(Single.wrap((SingleSource<T>) other)));
    }

}
