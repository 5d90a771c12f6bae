package app.model.event;

import hashing.HashCombiner;
import unnamed.Utils;
import com.google.android.material.slider.b_2;

public final class SeatSelection extends TripIntent {
    public final String destination;
    public final int flightItem;
    public final boolean isCheckInOpen;
    public final String lastName;
    public final String pnr;
    public final String tripCurrencyCode;
    public final String tripDestinationCode;
    public final String tripOriginCode;

    /**
     * Every String except tripOriginCode goes through b_2.s. tripOriginCode is stored as given and
     * hashed through combineNullableHash like the other strings.
     */
    public SeatSelection(boolean isCheckInOpen, String pnr, String lastName, String destination, String tripOriginCode, String tripDestinationCode, String tripCurrencyCode, int flightItem) {
        b_2.s(pnr, "pnr");
        b_2.s(lastName, "lastName");
        b_2.s(destination, "destination");
        b_2.s(tripDestinationCode, "tripDestinationCode");
        b_2.s(tripCurrencyCode, "tripCurrencyCode");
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
        // All eight fields take part, with booleans and ints compared by ==, so two selections
        // that differ only in flightItem are not equal.
        return this.isCheckInOpen == seatSelection.isCheckInOpen && b_2.e(this.pnr, seatSelection.pnr) && b_2.e(this.lastName, seatSelection.lastName) && b_2.e(this.destination, seatSelection.destination) && b_2.e(this.tripOriginCode, seatSelection.tripOriginCode) && b_2.e(this.tripDestinationCode, seatSelection.tripDestinationCode) && b_2.e(this.tripCurrencyCode, seatSelection.tripCurrencyCode) && this.flightItem == seatSelection.flightItem;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them. The seed is 31 when
        // check-in is open and 0 when it is not. flightItem is added last without scaling, since
        // Integer.hashCode returns the int itself, so flightItem 3 and 4 differ by exactly 1.
        return Integer.hashCode(this.flightItem) + HashCombiner.combineNullableHash(this.tripCurrencyCode, HashCombiner.combineNullableHash(this.tripDestinationCode, HashCombiner.combineNullableHash(this.tripOriginCode, HashCombiner.combineNullableHash(this.destination, HashCombiner.combineNullableHash(this.lastName, HashCombiner.combineNullableHash(this.pnr, (this.isCheckInOpen ? 1 : 0) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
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
        return Utils.appendIntAndChar(sb, this.flightItem, ')');
    }
}
