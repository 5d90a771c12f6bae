package qu; // RxJava 2's Completable sources under one short name: an Action, Runnable or Callable is run when subscribed
// (fromAction/fromRunnable/fromCallable), any other CompletableSource is wrapped; variant only tells call sites apart

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public final class e_2 extends hu.b_2 {
    public final int variant;
    public final Object source;

    public e_2(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Object source = this.source;
        Completable completable;
        if (source instanceof Action) {
            completable = Completable.fromAction((Action) source);
        } else if (source instanceof Runnable) {
            completable = Completable.fromRunnable((Runnable) source);
        } else if (source instanceof Callable) {
            completable = Completable.fromCallable((Callable) source);
        } else {
            completable = Completable.wrap((CompletableSource) source);
        }
        completable.subscribe(observer);
    }
}
