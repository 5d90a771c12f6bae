/*
 * Sends an add-new-trip request once a string arrives through onMessage. When onException fires
 * instead, it reports the error to the responder under ADD_NEW_PNR with the flag set. The body
 * combines the session's ffn, the received string, the pnr, the surname and addToObriNo. The
 * parsed ReceiveAddTrip reply goes to the same responder, and the session is attached to the
 * request.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.AddPnr;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;
import app.util4.ErrorListener;

import java.util.Map;

import core.RequestHeaders;

public final class AddPnrRequest implements ErrorListener {
    /**
     * The only constructor sets this to true, so the AddPnr body always carries true.
     */
    public final boolean addToObriNo;
    public final ResponseCallback responder;
    public final Session session;
    public final String pnr;
    public final String lastName;

    public AddPnrRequest(Session session, ResponseCallback responseCallback, String str, String str2) {
        this.responder = responseCallback;
        this.session = session;
        this.pnr = str;
        this.lastName = str2;
        this.addToObriNo = true;
    }

    @Override // app.util4.ErrorListener
    public final void onException(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        this.responder.onError(exc, TripOperation.ADD_NEW_PNR, true);
    }

    @Override // app.util4.ErrorListener
    public final void onMessage(String str) {
        Map map = RequestHeaders.create(true);
        // A null session sends a null ffn instead of throwing, and the received string sits
        // between the ffn and the pnr.
        AddPnr addPnr = new AddPnr(this.session != null ? this.session.getFfn() : null, str, this.pnr, this.lastName, this.addToObriNo);
        ProxyRequests.executeRequest(new ProxyData("/obrino/add-new-trip", 2, map, TripOperation.ADD_NEW_PNR, this.responder, addPnr, ReceiveAddTrip.class, true, this.session, 256));
    }
}
