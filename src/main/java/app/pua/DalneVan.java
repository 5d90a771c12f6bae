/*
 * Immutable check-in item for a booking reference, surname and flight key, all three of which are
 * handed to a null check at construction. equals compares those three fields, hashCode reads the
 * same three, and toString prints them in declaration order.
 */
package app.pua;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class DalneVan extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String flightKey;
    
    public DalneVan(String pnr, String surname, String flightKey) {
        super();
        // Each value is passed with its name to WorkUtils.requireNonNulls before assignment.
        // Unlike TripPreparation, flightKey is among them.
        WorkUtils.requireNonNulls(pnr, "pnr", surname, "surname", flightKey, "flightKey");
        this.pnr = pnr;
        this.surname = surname;
        this.flightKey = flightKey;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DalneVan)) return false;
        DalneVan that = (DalneVan) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.flightKey, that.flightKey)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        // hashCode calls flightKey.hashCode() with no null test, so it depends on flightKey never
        // being null. The flightKey hash is added last without a further multiply by 31.
        return this.flightKey.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DalneVan(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", flightKey="); return WorkUtils.appendStringAndChar(sb, this.flightKey, ')');
    }
}
