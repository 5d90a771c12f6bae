package qu; // RxJava 2's CompletableObserveOn/CompletableSubscribeOn under their short name (0 observeOn, 1 subscribeOn)

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class i_2 extends hu.b_2 {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int variant;

    public i_2(CompletableSource source, Scheduler scheduler, int variant) {
        this.source = source;
        this.scheduler = scheduler;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable completable = Completable.wrap(this.source);
        (this.variant == 1 ? completable.subscribeOn(this.scheduler) : completable.observeOn(this.scheduler)).subscribe(observer);
    }
}
