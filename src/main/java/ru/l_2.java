package ru; // RxJava 2's SingleToFlowable under its short name; variant only tells call sites apart

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.reactivestreams.Subscriber;

public final class l_2 extends Flowable {
    public final int variant;
    public final SingleSource source;

    public l_2(int variant, SingleSource source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Single.wrap(this.source).toFlowable().subscribe(subscriber);
    }
}
