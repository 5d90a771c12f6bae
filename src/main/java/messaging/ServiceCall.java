package messaging;

import app.booking.ResponseCallback;
import app.service.TripOperation;

import com.google.android.material.slider.b_2;

/**
 * Pairs a responder and a service tag with an optional payload.
 */
public final class ServiceCall {
    public final ResponseCallback responder;
    public final TripOperation serviceTag;
    public final Object data;

    /**
     * data may be null. Only responder and serviceTag are passed to b_2.s, along with their
     * parameter names.
     */
    public ServiceCall(ResponseCallback responder, TripOperation serviceTag, Object data) {
        b_2.s(responder, "iResponder");
        b_2.s(serviceTag, "serviceTag");
        this.responder = responder;
        this.serviceTag = serviceTag;
        this.data = data;
    }
}
