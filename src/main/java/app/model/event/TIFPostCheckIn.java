/*
 * An immutable intent holding a traveler key, a Flight, a pnr and two fare flags, in the same
 * layout as TIF. equals, hashCode and toString all walk travelerKey, flight, pnr, isNonRevenue and
 * isRedemption in that order. The instanceof check in equals means a TIFPostCheckIn is never equal
 * to a TIF with identical fields, even though both produce the same hash for the same values.
 */
package app.model.event;

import hashing.HashCombiner;
import app.util5.ComposeDisposer;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import kotlin.jvm.internal.Intrinsics;

public final class TIFPostCheckIn extends TripIntent {
    public final Flight flight;
    public final boolean isNonRevenue;
    public final boolean isRedemption;
    public final String pnr;
    public final String travelerKey;

    /**
     * Parameter order matches TIF's constructor, so arguments given in the same order fill the
     * same fields.
     */
    public TIFPostCheckIn(String travelerKey, Flight flight, String pnr, boolean isNonRevenue, boolean isRedemption) {
        Intrinsics.checkNotNullParameter(travelerKey, "travelerKey");
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        this.travelerKey = travelerKey;
        // flight is stored without an Intrinsics.checkNotNullParameter call, and hashCode dereferences it, so a null flight
        // makes hashing throw NullPointerException.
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
        // Only TIFPostCheckIn instances pass this check. A TIF argument returns false here.
        if (!(obj instanceof TIFPostCheckIn)) {
            return false;
        }
        TIFPostCheckIn tIFPostCheckIn = (TIFPostCheckIn) obj;
        // Strings and flight are compared by content through areEqual. The flags use ==.
        // Evaluation stops at the first mismatch.
        return Intrinsics.areEqual(this.travelerKey, tIFPostCheckIn.travelerKey) && Intrinsics.areEqual(this.flight, tIFPostCheckIn.flight) && Intrinsics.areEqual(this.pnr, tIFPostCheckIn.pnr) && this.isNonRevenue == tIFPostCheckIn.isNonRevenue && this.isRedemption == tIFPostCheckIn.isRedemption;
    }

    @Override
    public final int hashCode() {
        // The running value starts as travelerKey's hash times 31.
        int hashCode = this.travelerKey.hashCode() * 31;
        // flight's hash is added and the sum is multiplied by 31. For example, hashes 1 and 1 give
        // (31+1)*31 = 992, which then goes into combineNullableHash together with pnr.
        int combineNullableHash = HashCombiner.combineNullableHash(this.pnr, (hashCode + this.flight.hashCode()) * 31, 31);
        // isNonRevenue adds 1 or 0 before another multiplication by 31.
        int result = (combineNullableHash + (this.isNonRevenue ? 1 : 0)) * 31;
        // isRedemption contributes its 1 or 0 unscaled as the final step.
        return result + (this.isRedemption ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output mirrors TIF's layout except for the class label.
        StringBuilder sb = new StringBuilder("TIFPostCheckIn(travelerKey=");
        sb.append(this.travelerKey);
        sb.append(", flight=");
        sb.append(this.flight);
        sb.append(", pnr=");
        sb.append(this.pnr);
        sb.append(", isNonRevenue=");
        sb.append(this.isNonRevenue);
        sb.append(", isRedemption=");
        return ComposeDisposer.appendBooleanAndChar(sb, this.isRedemption, ')');
    }
}
