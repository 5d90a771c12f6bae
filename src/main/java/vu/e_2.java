package vu; // RxJava 2's Single.fromCallable under its short name; variant only tells call sites apart

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public final class e_2 extends hu.a0_2 {
    public final Callable callable;
    public final int variant;

    public e_2(Callable callable, int variant) {
        this.callable = callable;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(this.callable).subscribe(observer);
    }
}
