/*
 * Refreshes one trip found by message id. onMessage posts the received string, the message id, the
 * flag and includeHidden to the refresh-trip-by-message-id path. onException reports the error
 * under GET_TRIP_FROM_MESSAGE_ID. The reply is parsed as ReceiveAddTrip and delivered to the trip
 * sync handler.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.GetTripByMessageId;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;
import app.util4.ErrorListener;

import core.RequestHeaders;

import trips.sync.TripSyncHandler;

public final class RefreshTripByMessageIdRequest implements ErrorListener {
    public final ResponseCallback responder;
    public final boolean flag;
    public final String messageId;
    /**
     * The constructor always sets this to false, so GetTripByMessageId always receives
     * Boolean.FALSE.
     */
    public final boolean includeHidden;

    public RefreshTripByMessageIdRequest(TripSyncHandler tripSyncHandler, String str, boolean z) {
        this.responder = tripSyncHandler;
        this.messageId = str;
        this.flag = z;
        this.includeHidden = false;
    }

    @Override // app.util4.ErrorListener
    public final void onException(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        this.responder.onError(exc, TripOperation.GET_TRIP_FROM_MESSAGE_ID, true);
    }

    @Override // app.util4.ErrorListener
    public final void onMessage(String str) {
        // No session is attached here, unlike the add and delete requests, and the trailing
        // arguments match the single-trip refresh in RefreshTripRequest.
        ProxyRequests.executeRequest(new ProxyData("/obrino/refresh-trip-by-message-id", 2, RequestHeaders.create(true), TripOperation.GET_TRIP_FROM_MESSAGE_ID, this.responder, new GetTripByMessageId(str, this.messageId, this.flag, Boolean.valueOf(this.includeHidden)), ReceiveAddTrip.class, false, (Session) null, 1792));
    }
}
