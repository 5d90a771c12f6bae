/*
 * Serves two requests chosen by requestType, and what data and extra hold depends on that choice.
 * Type 0 refreshes all trips: data is the TripOperation to report under and extra is the Session.
 * Any other value refreshes one trip, sends data and extra as strings and reports errors as
 * GET_TRIP. In both cases onMessage puts the received string first in the request body and the
 * reply goes to the responder.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.Profile;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.GetTrip;
import com.weldaro.copaAirlines.domainLayer.models.request.GetTrips;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;
import app.util4.ErrorListener;

import java.util.Map;

import core.RequestHeaders;

public final class RefreshTripRequest implements ErrorListener {
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final int requestType;
    public final ResponseCallback responder;

    /**
     * Example: (cb, op, session, true, 0) uses the refresh-trips path and reports under op, while
     * (cb, "A", "B", false, 1) sends GetTrip with "A" and "B". Passing the wrong types for the
     * chosen requestType throws ClassCastException in onMessage, or in onException for type 0.
     */
    public RefreshTripRequest(ResponseCallback responseCallback, Object obj, Object obj2, boolean z, int i) {
        this.requestType = i;
        this.responder = responseCallback;
        this.data = obj;
        this.extra = obj2;
        this.flag = z;
    }

    @Override // app.util4.ErrorListener
    public final void onException(Exception exc) {
        int i = this.requestType;
        ResponseCallback responseCallback = this.responder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(exc, "error");
                // For type 0, the error is reported under the caller's own operation, not a fixed
                // one.
                responseCallback.onError(exc, (TripOperation) this.data, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "error");
                responseCallback.onError(exc, TripOperation.GET_TRIP, true);
                return;
        }
    }

    @Override // app.util4.ErrorListener
    public final void onMessage(String str) {
        int i = this.requestType;
        Object obj = this.data;
        boolean z = this.flag;
        Object obj2 = this.extra;
        switch (i) {
            case 0:
                Map commonParams = RequestHeaders.create(true);
                Session session = (Session) obj2;
                // A missing session or profile leaves both the surname and the ffn null in
                // GetTrips rather than throwing, and the session itself is still passed to
                // ProxyData.
                Profile profile = session != null ? session.getProfile() : null;
                String lastName = profile != null ? profile.getLastName() : null;
                ProxyRequests.executeRequest(new ProxyData("/obrino/refresh-trips", 2, commonParams, (TripOperation) obj, this.responder, new GetTrips(str, session != null ? session.getFfn() : null, lastName, z), ReceiveTrips.class, true, session, 256));
                return;
            default:
                // The single-trip refresh attaches no session, and the flag is boxed to Boolean
                // for GetTrip.
                ProxyRequests.executeRequest(new ProxyData("/obrino/refresh-trip", 2, RequestHeaders.create(true), TripOperation.GET_TRIP, this.responder, new GetTrip(str, (String) obj, (String) obj2, (Boolean) z), ReceiveAddTrip.class, false, (Session) null, 1792));
                return;
        }
    }
}
