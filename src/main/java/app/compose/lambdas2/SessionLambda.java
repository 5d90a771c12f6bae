/*
 * Turns a token into the trips refresh request. invoke reads the loyalty number and last name from
 * the session held since construction. It hands Converters a GetTrips body carrying the token and
 * the onlineTrips flag, ReceiveTrips as the reply type and the session itself.
 */
package app.compose.lambdas2; // Kind 5: refreshes the signed-in member's trips with the token, as RefreshTripRequest does

import com.weldaro.copaAirlines.domainLayer.models.entities.Profile;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.GetTrips;

import collections.EmptyMaps;

import core.RequestHeaders;

import kotlin.jvm.functions.Function1;

import v2.Converters;

public final class SessionLambda implements Function1 {
    public final Session session;
    public final boolean onlineTrips;
    public final int kind;

    public SessionLambda(Session session, boolean onlineTrips, int kind) {
        this.session = session;
        this.onlineTrips = onlineTrips;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object token) {
        Session session = this.session;
        // A null session or profile sends a null loyalty number and a null last name.
        Profile profile = session != null ? session.getProfile() : null;
        String lastName = profile != null ? profile.getLastName() : null;
        return Converters.request$default(
                "/obrino/refresh-trips",
                2,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(true),
                new GetTrips((String) token, session != null ? session.getFfn() : null, lastName, this.onlineTrips),
                ReceiveTrips.class,
                null,
                session,
                false,
                448
        );
    }
}
