package ru; // RxJava 2's FlowableMap under its short name; variant only tells call sites apart

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class p_2 extends Flowable {
    public final Publisher source;
    public final Function mapper;
    public final int variant;

    public p_2(Publisher source, Function mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromPublisher(this.source).map(this.mapper).subscribe(subscriber);
    }
}
