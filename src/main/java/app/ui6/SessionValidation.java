// SessionRequests.validateSession's step after the remote config loads: reads the signed-in member's extended profile
// with the session, answered to the responder as PROFILE_EXTENDED; a session the service refuses comes back as its error.
package app.ui6;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import core.RequestHeaders;

public final class SessionValidation implements Function1 {
    public final Session session;
    public final ResponseCallback responder;
    public final boolean includeNewVersionHeader;

    public SessionValidation(Session session, ResponseCallback responder, boolean includeNewVersionHeader) {
        this.session = session;
        this.responder = responder;
        this.includeNewVersionHeader = includeNewVersionHeader;
    }

    @Override
    public Object invoke(Object remoteConfigInfo) {
        // 320: no body, sent under the "session-token" key of the member's session.
        ProxyRequests.executeSessionRequest(new ProxyData("/loyalty/profile", 1, RequestHeaders.create(true), TripOperation.PROFILE_EXTENDED, responder, null, ProfileExtended.class, includeNewVersionHeader, session, 320));
        return Unit.INSTANCE;
    }
}
