package ru; // RxJava 2's Flowable under the short name a Room table stream has: the Publisher it is built on

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class j_2 extends Flowable {
    public final Publisher source;

    public j_2(Publisher source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(subscriber);
    }
}
