/*
 * Sends a delete-trip request for one pnr and surname once onMessage supplies a string. When
 * onException fires instead, it reports the error to the trips presenter under DELETE_PNR with the
 * flag set. The parsed DeletePnrResponse also goes to the presenter, and the session is attached
 * to the request.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.DeletePnr;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.DeletePnrResponse;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.mytrips.ui.TripsPresenter;
import app.service.TripOperation;
import app.util4.ErrorListener;

import core.RequestHeaders;

public final class DeletePnrRequest implements ErrorListener {
    public final ResponseCallback responder;
    public final Session session;
    public final String pnr;
    public final String lastName;

    public DeletePnrRequest(TripsPresenter tripsPresenter, String str, String str2, Session session) {
        this.responder = tripsPresenter;
        this.pnr = str;
        this.lastName = str2;
        this.session = session;
    }

    @Override // app.util4.ErrorListener
    public final void onException(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        this.responder.onError(exc, TripOperation.DELETE_PNR, true);
    }

    @Override // app.util4.ErrorListener
    public final void onMessage(String str) {
        // DeletePnr takes the received string first and the ffn last, unlike AddPnr, which puts
        // the ffn first, so keep this order when editing. A null session sends a null ffn rather
        // than throwing.
        ProxyRequests.executeRequest(new ProxyData("/obrino/delete-trip", 2, RequestHeaders.create(true), TripOperation.DELETE_PNR, this.responder, new DeletePnr(str, this.pnr, this.lastName, this.session != null ? this.session.getFfn() : null), DeletePnrResponse.class, true, this.session, 256));
    }
}
