/*
 * Serves two requests chosen by requestType. Type 0 loads past trips: the received string goes
 * into an identifier header, payload is an optional Session, there is no body, the reply is
 * PastTrip[] and errors are reported as GET_PAST_TRIPS. Any other type syncs one reservation with
 * payload read as a Trip. It posts the string, pnr and surname, expects ScheduleChange and reports
 * errors as SYNC_RESERVATION.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.request.SyncReservation;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.ScheduleChange;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;
import app.util4.ErrorListener;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import core.RequestHeaders;

public final class TripsRequest implements ErrorListener {
    public final Object payload;
    public final int requestType;
    public final ResponseCallback responder;

    public TripsRequest(ResponseCallback responseCallback, Object obj, int i) {
        this.requestType = i;
        this.responder = responseCallback;
        this.payload = obj;
    }

    @Override // app.util4.ErrorListener
    public final void onException(Exception exc) {
        int i = this.requestType;
        ResponseCallback responseCallback = this.responder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(exc, "error");
                responseCallback.onError(exc, TripOperation.GET_PAST_TRIPS, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "error");
                responseCallback.onError(exc, TripOperation.SYNC_RESERVATION, true);
                return;
        }
    }

    @Override // app.util4.ErrorListener
    public final void onMessage(String str) {
        int i = this.requestType;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // MapsKt.plus returns a new map, so the map from RequestHeaders is not modified
                // and identifier is added on top of it.
                Map map = MapsKt.plus(RequestHeaders.create(true), new Pair("identifier", str));
                // With a session, the identifier-ffn header is added and the session is attached.
                // Without one, only identifier is added, so a null payload with message "m" sends
                // the base headers plus identifier=m.
                if (obj != null) {
                    // For type 0, payload must be a Session, otherwise the cast throws
                    // ClassCastException.
                    ProxyRequests.executeRequest(new ProxyData("/obrino/get-past-trips", 1, MapsKt.plus(map, new Pair("identifier-ffn", ((Session) obj).getFfn())), TripOperation.GET_PAST_TRIPS, this.responder, null, PastTrip[].class, true, (Session) obj, 320));
                    return;
                } else {
                    ProxyRequests.executeRequest(new ProxyData("/obrino/get-past-trips", 1, map, TripOperation.GET_PAST_TRIPS, this.responder, null, PastTrip[].class, true, (Session) null, 320));
                    return;
                }
            default:
                // For any type other than 0, payload must be a Trip or null.
                Trip trip = (Trip) obj;
                String pnr = trip != null ? trip.getPnr() : null;
                String surname = trip != null ? trip.getSurname() : null;
                // A null trip, pnr or surname reaches SyncReservation as an empty string rather
                // than null, and no session is attached.
                ProxyRequests.executeRequest(new ProxyData("/obrino/sync-reservation", 2, RequestHeaders.create(true), TripOperation.SYNC_RESERVATION, this.responder, new SyncReservation(str, pnr != null ? pnr : "", surname != null ? surname : ""), ScheduleChange.class, false, (Session) null, 1792));
                return;
        }
    }
}
