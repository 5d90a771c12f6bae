/*
 * Immutable check-in item for trip preparation, with a required booking reference and surname and
 * an optional flight key. equals, hashCode and toString all use the three fields, and a null
 * flightKey is handled as a value of its own.
 */
package app.pua;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * Same three fields as DalneVan, but a separate type. instanceof keeps the two unequal even when
 * pnr, surname and flightKey all match.
 */
public final class TripPreparation extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String flightKey;
    
    public TripPreparation(String pnr, String surname, String flightKey) {
        super();
        // Only pnr and surname are checked. flightKey is accepted as null here, which is why
        // hashCode tests it below.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.flightKey = flightKey;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripPreparation)) return false;
        TripPreparation that = (TripPreparation) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        // Intrinsics.areEqual lets two null flight keys match, which is consistent with both
        // hashing to 0 for that field.
        if (!Intrinsics.areEqual(this.flightKey, that.flightKey)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        // A null flightKey adds 0, so an item with no key hashes to the combined pnr and surname
        // value alone.
        return (this.flightKey == null ? 0 : this.flightKey.hashCode()) + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TripPreparation(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", flightKey="); return WorkUtils.appendStringAndChar(sb, this.flightKey, ')');
    }
}
