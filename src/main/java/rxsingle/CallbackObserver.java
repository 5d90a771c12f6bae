package rxsingle;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Subscriber of a Single that hands its value to onSuccess and its error to onError (RxJava 2's
 * ConsumerSingleObserver); variant only tells call sites apart.
 */
public class CallbackObserver implements SingleObserver, Disposable {
    public final int variant;
    public final ConsumerSingleObserver observer;

    public CallbackObserver(Consumer onSuccess, int variant, Consumer onError) {
        this.variant = variant;
        this.observer = new ConsumerSingleObserver(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        this.observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public void dispose() {
        this.observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.observer.isDisposed();
    }
}
