/*
 * Value holder tying the od string and a traveler key to a baggage list, with equality, hashing
 * and a string form built over all three fields.
 */
package app.tripdetails;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class PassengerBaggage {
    public final String od;
    public final String travelerKey;
    public final List baggage;

    /**
     * Only od is passed to Intrinsics.checkNotNullParameter. hashCode calls baggage.hashCode() directly, so baggage must be
     * non-null before hashing.
     */
    public PassengerBaggage(String od, String travelerKey, ArrayList baggage) {
        Intrinsics.checkNotNullParameter(od, "od");
        this.od = od;
        this.travelerKey = travelerKey;
        this.baggage = baggage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassengerBaggage)) {
            return false;
        }
        PassengerBaggage passengerBaggage = (PassengerBaggage) obj;
        if (!Intrinsics.areEqual(this.od, passengerBaggage.od)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelerKey, passengerBaggage.travelerKey)) {
            return false;
        }
        // travelerKey and baggage go through Intrinsics.areEqual, so nulls match only nulls; the
        // lists compare by List.equals, which needs the same elements in the same order.
        return Intrinsics.areEqual(this.baggage, passengerBaggage.baggage);
    }

    @Override
    public final int hashCode() {
        // od's hash times 31 is combined with travelerKey through HashCombiner, then the list's
        // content hash is added; the list is stored by reference, so adding items later changes
        // this value.
        return this.baggage.hashCode() + HashCombiner.hashString(this.travelerKey, this.od.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PassengerBaggage(od=");
        sb.append(this.od);
        sb.append(", travelerKey=");
        sb.append(this.travelerKey);
        sb.append(", baggage=");
        return HashCombiner.closeWith(sb, this.baggage, ')');
    }
}
