package vu; // RxJava 2's Single sources under one short name: a create source (hu.d0_2) runs Single.create, a Callable
// Single.fromCallable, and any other SingleSource is wrapped; variant only tells call sites apart

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public class b_2 extends hu.a0_2 {
    public final int variant;
    public final Object source;

    public b_2(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Object source = this.source;
        Single single;
        if (source instanceof hu.d0_2) {
            hu.d0_2 onSubscribe = (hu.d0_2) source;
            single = Single.create(emitter -> onSubscribe.y(new a_2(emitter)));
        } else if (source instanceof Callable) {
            single = Single.fromCallable((Callable) source);
        } else {
            single = Single.wrap((SingleSource) source);
        }
        single.subscribe(observer);
    }
}
