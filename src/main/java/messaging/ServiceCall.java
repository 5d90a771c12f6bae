package messaging;

import app.booking.ResponseCallback;
import app.service.TripOperation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a responder and a service tag with an optional payload.
 */
public final class ServiceCall {
    public final ResponseCallback responder;
    public final TripOperation serviceTag;
    public final Object data;

    /**
     * data may be null. Only responder and serviceTag are passed to Intrinsics.checkNotNullParameter, along with their
     * parameter names.
     */
    public ServiceCall(ResponseCallback responder, TripOperation serviceTag, Object data) {
        Intrinsics.checkNotNullParameter(responder, "iResponder");
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        this.responder = responder;
        this.serviceTag = serviceTag;
        this.data = data;
    }
}
