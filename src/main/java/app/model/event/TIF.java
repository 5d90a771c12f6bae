/*
 * An immutable intent that ties a traveler key, a Flight and a pnr to two fare flags. equals,
 * hashCode and toString all use the field order travelerKey, flight, pnr, isNonRevenue,
 * isRedemption. TIFPostCheckIn has the same fields and the same recipe, but the instanceof test
 * keeps the two classes from ever being equal to each other.
 */
package app.model.event;

import hashing.HashCombiner;
import app.util5.ComposeDisposer;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import kotlin.jvm.internal.Intrinsics;

public final class TIF extends TripIntent {
    /**
     * Compared through the Flight type's own equals and hashCode.
     */
    public final Flight flight;
    public final boolean isNonRevenue;
    public final boolean isRedemption;
    public final String pnr;
    public final String travelerKey;

    /**
     * flight is not passed to Intrinsics.checkNotNullParameter, but hashCode calls flight.hashCode(), so it must be non-null
     * for hashing.
     */
    public TIF(String travelerKey, Flight flight, String pnr, boolean isNonRevenue, boolean isRedemption) {
        Intrinsics.checkNotNullParameter(travelerKey, "travelerKey");
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        this.travelerKey = travelerKey;
        this.flight = flight;
        this.pnr = pnr;
        this.isNonRevenue = isNonRevenue;
        this.isRedemption = isRedemption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TIF)) {
            return false;
        }
        TIF tif = (TIF) obj;
        // The && chain stops at the first field that differs. The two flags are compared with ==
        // as primitives.
        return Intrinsics.areEqual(this.travelerKey, tif.travelerKey) && Intrinsics.areEqual(this.flight, tif.flight) && Intrinsics.areEqual(this.pnr, tif.pnr) && this.isNonRevenue == tif.isNonRevenue && this.isRedemption == tif.isRedemption;
    }

    @Override
    public final int hashCode() {
        // Starts the chain as travelerKey's hash times 31.
        int hashCode = this.travelerKey.hashCode() * 31;
        // flight's hash is added and the sum is scaled by 31 before pnr is folded in. For example,
        // hashes 2 and 3 give (2*31+3)*31 = 2015 as the running value.
        int combineNullableHash = HashCombiner.combineNullableHash(this.pnr, (hashCode + this.flight.hashCode()) * 31, 31);
        // Each flag counts as 1 or 0. For example, a combined value of 10 with isNonRevenue true
        // gives (10+1)*31 = 341.
        int result = (combineNullableHash + (this.isNonRevenue ? 1 : 0)) * 31;
        // isRedemption is added last without scaling, so 341 becomes 342 when it is true.
        return result + (this.isRedemption ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in the same order that equals and hashCode use.
        StringBuilder sb = new StringBuilder("TIF(travelerKey=");
        sb.append(this.travelerKey);
        sb.append(", flight=");
        sb.append(this.flight);
        sb.append(", pnr=");
        sb.append(this.pnr);
        sb.append(", isNonRevenue=");
        sb.append(this.isNonRevenue);
        sb.append(", isRedemption=");
        // The helper appends isRedemption followed by ')' and returns the finished string.
        return ComposeDisposer.appendBooleanAndChar(sb, this.isRedemption, ')');
    }
}
