/*
 * Immutable check-in item for a special request, keyed by booking reference, surname, an optional
 * traveler key and a flight position. equals and hashCode both walk pnr, surname, travelerKey and
 * then flightPosition, so the int comes last in each.
 */
package app.pua;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import unnamed.Utils;

/**
 * The constructor argument position is stored as flightPosition. travelerKey is optional and is
 * not passed to Intrinsics.checkNotNullParameter.
 */
public final class SpecialRequest extends CheckInItem {
    public final int flightPosition;
    public final String pnr;
    public final String surname;
    public final String travelerKey;
    
    public SpecialRequest(String pnr, String surname, String travelerKey, int position) {
        super();
        // Only pnr and surname are checked. hashCode calls pnr.hashCode() directly and guards
        // travelerKey itself.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.travelerKey = travelerKey;
        this.flightPosition = position;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialRequest)) return false;
        SpecialRequest that = (SpecialRequest) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.travelerKey, that.travelerKey)) return false;
        // flightPosition is compared by value, so two requests that differ only in position are
        // unequal.
        return this.flightPosition == that.flightPosition;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        String travelerKey = this.travelerKey;
        // A null travelerKey adds 0, and the sum is multiplied by 31 before the position is added.
        // With a result of 10, a null key and position 2, this gives (10 + 0) * 31 + 2 = 312.
        result = (result + ((travelerKey == null) ? 0 : travelerKey.hashCode())) * 31;
        return Integer.hashCode(this.flightPosition) + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpecialRequest(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", travelerKey="); sb.append(this.travelerKey); sb.append(", flightPosition="); return Utils.appendIntAndChar(sb, this.flightPosition, ')');
    }
}
