// SessionRequests.fetchSession's step after the remote config loads: asks the loyalty service for the points commerce
// platform page of the signed-in member (the buy or manage miles flow named by source), answered to the responder.
package app.session;

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveBuyMilesUrl;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.PointCommercePlatformRequest;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import core.RequestHeaders;

public final class SessionFetchTask implements Function1 {
    public final Session session;
    public final Integer balance;
    public final String source;
    public final String surname;
    public final String givenName;
    public final ResponseCallback responder;
    public final int kind;

    public SessionFetchTask(Session session, Integer balance, String source, String surname, String givenName, ResponseCallback responder, int kind) {
        this.session = session;
        this.balance = balance;
        this.source = source;
        this.surname = surname;
        this.givenName = givenName;
        this.responder = responder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object remoteConfigInfo) {
        PointCommercePlatformRequest body = new PointCommercePlatformRequest(session.getFfn(), balance, source, surname, givenName);
        // 256: sent under the "session-token" key of the member's session.
        ProxyRequests.executeSessionRequest(new ProxyData("/loyalty/pointsCommercePlatform", 2, RequestHeaders.create(true), TripOperation.POINTS_COMMERCE_PLATFORM, responder, body, ReceiveBuyMilesUrl.class, false, session, 256));
        return Unit.INSTANCE;
    }
}
