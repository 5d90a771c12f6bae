/*
 * A TripIntent that names one flight in a booking by pnr, surname and flightKey. All three are
 * required, and equality covers all three.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class FlightDetails extends TripIntent {
    public final String pnr;
    public final String surname;
    public final String flightKey;

    public FlightDetails(String pnr, String surname, String flightKey) {
        super();

        // All three are checked, so flightKey can never be null here and hashCode needs no null
        // branch for it.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(flightKey, "flightKey");

        this.pnr = pnr;
        this.surname = surname;
        this.flightKey = flightKey;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlightDetails)) return false;

        FlightDetails that = (FlightDetails) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;
        if (!Intrinsics.areEqual(this.flightKey, that.flightKey))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: "A", "B", "C" hash to 64578, the same as a CheckIn with those values. The two
        // are still unequal because equals requires a FlightDetails.
        return ((this.pnr.hashCode() * 31) + this.surname.hashCode()) * 31 + this.flightKey.hashCode();
    }

    @Override
    public String toString() {
        return "FlightDetails(" + "pnr=" + this.pnr + ", surname=" + this.surname + ", flightKey=" + this.flightKey + ')';
    }
}
