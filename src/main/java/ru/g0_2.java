package ru; // RxJava 2's FlowableCombineLatest under its short name: the latest values of each source, combined by the function

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class g0_2 extends Flowable {
    public final Publisher[] sources;
    public final Function combiner;
    public final int bufferSize;

    public g0_2(Publisher[] sources, Function combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.combineLatest(this.sources, this.combiner, this.bufferSize).subscribe(subscriber);
    }
}
