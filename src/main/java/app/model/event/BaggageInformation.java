/*
 * A TripIntent that names a booking by pnr with an optional flightKey. Equality and the hash cover
 * both fields.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class BaggageInformation extends TripIntent {

    public final String pnr, flightKey;

    public BaggageInformation(String pnr, String flightKey) {
        super();

        // Only pnr is required. flightKey may be null, and equals, hashCode and toString each
        // accept that.
        Intrinsics.checkNotNullParameter(pnr, "pnr");

        this.pnr = pnr;
        this.flightKey = flightKey;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaggageInformation)) return false;

        BaggageInformation that = (BaggageInformation) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.flightKey, that.flightKey))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: pnr "A" with a null flightKey hashes to 65*31+0 = 2015.
        return (this.pnr.hashCode() * 31) + (this.flightKey == null ? 0 : this.flightKey.hashCode());
    }

    @Override
    public String toString() {
        return "BaggageInformation(" + "pnr=" + this.pnr + ", flightKey=" + flightKey + ')';
    }
}
