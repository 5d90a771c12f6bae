/*
 * Decides whether a trip touches Venezuela together with the US or Puerto Rico by reading each
 * AirportBooking's country code. The static helper tests one booking against "US" and "PR", and
 * isVenezuelaRoute applies it across both lists, alongside a separate scan for "VE".
 */
package app.booking.rules;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookingCountryChecker implements BusinessLogic {
    /**
     * A null booking gives a null code, so it returns false rather than throwing.
     */
    public static boolean isUsOrPuertoRico(AirportBooking booking) {
        return Intrinsics.areEqual(booking != null ? booking.getCountryCode() : null, "US") || Intrinsics.areEqual(booking != null ? booking.getCountryCode() : null, "PR");
    }

    // True when the bookings include a Venezuelan airport and a US or Puerto Rico airport.
    public final boolean isVenezuelaRoute(List bookings, List bookings2) {
        // Either list may supply the VE airport, and null elements count as no match, so for
        // example bookings [VE] and bookings2 [US] give true.
        boolean hasVE = bookings.stream().anyMatch(booking -> Intrinsics.areEqual(booking != null ? ((AirportBooking) booking).getCountryCode() : null, "VE")) || bookings2.stream().anyMatch(booking -> Intrinsics.areEqual(booking != null ? ((AirportBooking) booking).getCountryCode() : null, "VE"));
        // Each element is cast to AirportBooking, so a list holding another type throws
        // ClassCastException here.
        boolean hasUsOrPr = bookings.stream().anyMatch(booking -> isUsOrPuertoRico((AirportBooking) booking)) || bookings2.stream().anyMatch(booking -> isUsOrPuertoRico((AirportBooking) booking));
        return hasVE && hasUsOrPr;
    }
}
