/*
 * Turns a reservation code and a first name into a reservation search request. When invoked, it
 * returns what Converters.request$default gives for the built path, read as
 * ReceiveSearchReservation, with an empty map and headers from RequestHeaders.create(false).
 */
package app.lambdas; // Kind 0: the check-in search for a reservation, run once the token is there

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveSearchReservation;

import collections.EmptyMaps;

import core.RequestHeaders;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import v2.Converters;

public final class AlertDao implements Function1 {
    public final int kind;
    /**
     * The reservation code or ticket number, which goes first in the path.
     */
    public final String pnrOrTicketCode;
    public final String firstName;

    public AlertDao(int kind, String pnrOrTicketCode, String firstName) {
        this.kind = kind;
        this.pnrOrTicketCode = pnrOrTicketCode;
        this.firstName = firstName;
    }

    /**
     * For code "ABC123" and name "ANA", the path is "/reservation/ABC123/ANA".
     */
    @Override
    public Object invoke(Object token) {
        // Same path as the check-in search screen: "/reservation/<pnr>/<name>".
        return Converters.request$default(
                String.format("/reservation/%1s/%2s", Arrays.copyOf(new Object[]{this.pnrOrTicketCode, this.firstName}, 2)),
                1,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(false),
                null,
                ReceiveSearchReservation.class,
                null,
                null,
                false,
                464
        );
    }
}
