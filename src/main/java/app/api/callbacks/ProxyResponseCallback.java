/*
 * Turns the result of one request into the outcome of a Single: a non-null response completes it,
 * and anything else fails it.
 */
package app.api.callbacks;

import app.booking.ResponseCallback;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import app.service.TripOperation;

/**
 * Bridges the request callback to the emitter; nothing is sent once emitter.isDisposed() returns true.
 */
public final class ProxyResponseCallback implements ResponseCallback {
    public final SingleEmitter emitter;

    public ProxyResponseCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object response, TripOperation serviceTag, boolean flag) {

        // A null serviceTag throws here, before the emitter is touched, so the Single gets no
        // signal from this call.
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        SingleEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            // RxJava rejects null success values, so a null response is sent as a "Null Response
            // Error" failure instead.
            if (response == null) {
                emitter.onError(new Throwable("Null Response Error"));
            } else {
                emitter.onSuccess(response);
            }
        }
    }

    @Override
    public final void onError(Throwable error, TripOperation serviceTag, boolean flag) {

        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        SingleEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            // A null error is replaced by a generic Throwable, so the subscriber never gets a null
            // cause.
            emitter.onError(error == null ? new Throwable("Unknown Error") : error);
        }
    }
}
