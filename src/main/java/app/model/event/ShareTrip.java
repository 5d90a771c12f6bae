/*
 * An immutable effect that pairs a destination string with a list of flights. Both values drive
 * equality, hashing and printing, with destination first.
 */
package app.model.event;

import flightstatus.FlightStatusType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ShareTrip extends TripEffect {
    public final String destination;
    /**
     * A raw List, so its element type is not checked at compile time.
     */
    public final List flights;

    public ShareTrip(String destination, List flights) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
        // The list reference is kept exactly as passed. Later changes the caller makes to that
        // list therefore show up in equals, hashCode and toString.
        this.flights = flights;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareTrip)) {
            return false;
        }
        ShareTrip shareTrip = (ShareTrip) obj;
        // List equality compares elements in order, so the same flights in a different order make
        // the two ShareTrip values unequal.
        return Intrinsics.areEqual(this.destination, shareTrip.destination) && Intrinsics.areEqual(this.flights, shareTrip.flights);
    }

    @Override
    public final int hashCode() {
        // destination's hash is scaled by 31 and the list's own element-based hash is added to it.
        return this.flights.hashCode() + (this.destination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The list is handed to the helper together with the closing ')'.
        return FlightStatusType.appendListAndChar(new StringBuilder("ShareTrip(destination=").append(this.destination).append(", flights="), this.flights, ')');
    }
}
