package app.api.callbacks;

import app.booking.ResponseCallback;
import hu.b0_2;
import kotlin.jvm.internal.Intrinsics;
import app.service.TripOperation;

/**
 * Bridges the request callback to the emitter; nothing is sent once emitter.a() returns true.
 */
public final class ProxyResponseCallback implements ResponseCallback {
    public final b0_2 emitter;

    public ProxyResponseCallback(vu.a_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object response, TripOperation serviceTag, boolean flag) {

        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        vu.a_2 emitter = (vu.a_2) this.emitter;
        if (!emitter.a()) {
            // A null response is reported as an error, never emitted.
            if (response == null) {
                emitter.b(new Throwable("Null Response Error"));
            } else {
                emitter.c(response);
            }
        }
    }

    @Override
    public final void onError(Throwable error, TripOperation serviceTag, boolean flag) {

        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        vu.a_2 emitter = (vu.a_2) this.emitter;
        if (!emitter.a()) {
            // A null error is replaced so the emitter never receives null.
            emitter.b(error == null ? new Throwable("Unknown Error") : error);
        }
    }
}
