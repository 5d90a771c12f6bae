/*
 * An immutable intent that bundles eight values: one boolean, six strings and one int. equals,
 * hashCode and toString all walk the fields in the same order: isCheckInOpen, pnr, lastName,
 * destination, tripOriginCode, tripDestinationCode, tripCurrencyCode, flightItem.
 */
package app.model.event;

import hashing.HashCombiner;
import unnamed.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class SeatSelection extends TripIntent {
    public final String destination;
    /**
     * Compared with == and hashed by its plain int value.
     */
    public final int flightItem;
    /**
     * In hashCode this counts as 1 for true and 0 for false, and that value seeds the whole hash
     * chain.
     */
    public final boolean isCheckInOpen;
    public final String lastName;
    public final String pnr;
    public final String tripCurrencyCode;
    public final String tripDestinationCode;
    public final String tripOriginCode;

    /**
     * Every String except tripOriginCode goes through Intrinsics.checkNotNullParameter. tripOriginCode is stored as given and
     * hashed through combineNullableHash like the other strings.
     */
    public SeatSelection(boolean isCheckInOpen, String pnr, String lastName, String destination, String tripOriginCode, String tripDestinationCode, String tripCurrencyCode, int flightItem) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(tripDestinationCode, "tripDestinationCode");
        Intrinsics.checkNotNullParameter(tripCurrencyCode, "tripCurrencyCode");
        // Assignment order follows the constructor parameters. The declared field order is
        // alphabetical and plays no role in behaviour.
        this.isCheckInOpen = isCheckInOpen;
        this.pnr = pnr;
        this.lastName = lastName;
        this.destination = destination;
        this.tripOriginCode = tripOriginCode;
        this.tripDestinationCode = tripDestinationCode;
        this.tripCurrencyCode = tripCurrencyCode;
        this.flightItem = flightItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatSelection)) {
            return false;
        }
        SeatSelection seatSelection = (SeatSelection) obj;
        // The && chain tests the two primitives at its ends. It returns false at the first field
        // that differs, so the later fields are not compared.
        return this.isCheckInOpen == seatSelection.isCheckInOpen && Intrinsics.areEqual(this.pnr, seatSelection.pnr) && Intrinsics.areEqual(this.lastName, seatSelection.lastName) && Intrinsics.areEqual(this.destination, seatSelection.destination) && Intrinsics.areEqual(this.tripOriginCode, seatSelection.tripOriginCode) && Intrinsics.areEqual(this.tripDestinationCode, seatSelection.tripDestinationCode) && Intrinsics.areEqual(this.tripCurrencyCode, seatSelection.tripCurrencyCode) && this.flightItem == seatSelection.flightItem;
    }

    @Override
    public final int hashCode() {
        // The innermost value is (isCheckInOpen ? 1 : 0) * 31. Each nested combineNullableHash
        // call then receives the next string, the running value and 31, folding in pnr, lastName,
        // destination, tripOriginCode, tripDestinationCode and tripCurrencyCode from the inside
        // out. Integer.hashCode returns flightItem itself, and it is added last without a
        // multiplier. So flightItem 3 simply adds 3 to the combined string hash.
        return Integer.hashCode(this.flightItem) + HashCombiner.combineNullableHash(this.tripCurrencyCode, HashCombiner.combineNullableHash(this.tripDestinationCode, HashCombiner.combineNullableHash(this.tripOriginCode, HashCombiner.combineNullableHash(this.destination, HashCombiner.combineNullableHash(this.lastName, HashCombiner.combineNullableHash(this.pnr, (this.isCheckInOpen ? 1 : 0) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each field is appended as ", name=value", in the same order equals uses.
        StringBuilder sb = new StringBuilder("SeatSelection(isCheckInOpen=");
        sb.append(this.isCheckInOpen);
        sb.append(", pnr=");
        sb.append(this.pnr);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", tripOriginCode=");
        sb.append(this.tripOriginCode);
        sb.append(", tripDestinationCode=");
        sb.append(this.tripDestinationCode);
        sb.append(", tripCurrencyCode=");
        sb.append(this.tripCurrencyCode);
        sb.append(", flightItem=");
        // The helper appends flightItem followed by ')' and returns the finished text.
        return Utils.appendIntAndChar(sb, this.flightItem, ')');
    }
}
