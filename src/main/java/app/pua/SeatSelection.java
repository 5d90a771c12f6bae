/*
 * Immutable check-in item for a seat-selection entry: a check-in-open flag, booking reference,
 * last name, destination, three trip codes and an int flight item. equals compares all eight
 * fields, testing the boolean first. hashCode folds the same eight fields in the same order,
 * starting from the boolean and ending with flightItem. toString lists them in that order too,
 * which differs from the constructor's parameter order.
 */
package app.pua;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import unnamed.Utils;

public final class SeatSelection extends CheckInItem {
    public final boolean isCheckInOpen;
    public final String pnr;
    public final String lastName;
    public final int flightItem;
    public final String destination;
    public final String tripOriginCode;
    public final String tripDestinationCode;
    public final String tripCurrencyCode;
    
    /**
     * flightItem is the last parameter, although it is declared as the fourth field, so positional
     * callers must put the int at the end.
     */
    public SeatSelection(boolean isCheckInOpen, String pnr, String lastName, String destination, String tripOriginCode, String tripDestinationCode, String tripCurrencyCode, int flightItem) {
        super();
        // tripOriginCode is the only String not checked here and may be null. equals handles it
        // through Intrinsics.areEqual, and hashCode passes it to HashCombiner.addHash like the
        // other strings.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(tripDestinationCode, "tripDestinationCode");
        Intrinsics.checkNotNullParameter(tripCurrencyCode, "tripCurrencyCode");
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
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeatSelection)) return false;
        SeatSelection that = (SeatSelection) other;
        boolean otherIsCheckInOpen = that.isCheckInOpen;
        if (this.isCheckInOpen != otherIsCheckInOpen) return false;
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.destination, that.destination)) return false;
        if (!Intrinsics.areEqual(this.tripOriginCode, that.tripOriginCode)) return false;
        if (!Intrinsics.areEqual(this.tripDestinationCode, that.tripDestinationCode)) return false;
        if (!Intrinsics.areEqual(this.tripCurrencyCode, that.tripCurrencyCode)) return false;
        // The int is compared last, after all the string checks, in the same order that hashCode
        // uses.
        return this.flightItem == that.flightItem;
    }
    
    @Override
    public final int hashCode() {
        // The seed is 1 or 0 from isCheckInOpen and is multiplied by 31 before the first string is
        // folded in. An open check-in starts at 31; a closed one starts at 0.
        int result = this.isCheckInOpen ? 1 : 0;
        int seed = result * 31;
        result = HashCombiner.addHash(this.pnr, seed, 31);
        result = HashCombiner.addHash(this.lastName, result, 31);
        result = HashCombiner.addHash(this.destination, result, 31);
        result = HashCombiner.addHash(this.tripOriginCode, result, 31);
        result = HashCombiner.addHash(this.tripDestinationCode, result, 31);
        result = HashCombiner.addHash(this.tripCurrencyCode, result, 31);
        // Integer.hashCode returns the int itself, so a flightItem of 3 adds exactly 3 to the
        // running result.
        return Integer.hashCode(this.flightItem) + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeatSelection(isCheckInOpen="); sb.append(this.isCheckInOpen); sb.append(", pnr="); sb.append(this.pnr); sb.append(", lastName="); sb.append(this.lastName); sb.append(", destination="); sb.append(this.destination); sb.append(", tripOriginCode="); sb.append(this.tripOriginCode); sb.append(", tripDestinationCode="); sb.append(this.tripDestinationCode); sb.append(", tripCurrencyCode="); sb.append(this.tripCurrencyCode); sb.append(", flightItem="); return Utils.appendIntAndChar(sb, this.flightItem, ')');
    }
}
