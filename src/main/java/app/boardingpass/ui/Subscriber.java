package app.boardingpass.ui;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import app.util.AppHelpers;
import app.util4.SubscriptionHolder;

/** Kotlin helpers the compiled code calls under this name: a request's subscription kept in its bag, and the hash steps of data classes. */
public final class Subscriber {
    private Subscriber() {
    }

    /** Subscribes to the request and keeps the subscription in bag; the ServiceCall its mappers make reaches its responder through AppHelpers.resultHandler. */
    public static void register(Single source, Object call, CompositeDisposable bag) {
        bag.add(source.subscribe(AppHelpers.resultHandler));
    }

    public static void register(Single source, Object call, SubscriptionHolder bag) {
        bag.addRequest(source.subscribe(AppHelpers.resultHandler));
    }

    /** Subscribes to a request whose own steps answer its responder; only the subscription is kept, in bag. */
    public static void subscribe(Single source, Object call, SubscriptionHolder bag) {
        bag.addRequest(source.subscribe());
    }

    /** One data-class hash step over a long field (a packed colour or a timestamp): (hash + field's hash) * multiplier. */
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
