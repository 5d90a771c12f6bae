/*
 * Immutable check-in item holding a booking reference, a surname and an optional groupKeys string,
 * with value-based equals, hashCode and toString over those fields in declaration order. Two
 * instances with the same three values compare equal and produce the same hash, including when
 * both groupKeys are null.
 */
package app.pua;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * Check-in item keyed by pnr and surname. groupKeys is optional and is not passed to Intrinsics.checkNotNullParameter.
 */
public final class CheckIn extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String groupKeys;
    
    public CheckIn(String pnr, String surname, String groupKeys) {
        super();
        // hashCode dereferences pnr without a guard, so this check is what keeps that call from
        // failing.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.groupKeys = groupKeys;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckIn)) return false;
        CheckIn that = (CheckIn) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        // Intrinsics.areEqual treats two nulls as equal, which matches the 0 that hashCode uses
        // for a null groupKeys.
        if (!Intrinsics.areEqual(this.groupKeys, that.groupKeys)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        String groupKeys = this.groupKeys;
        // groupKeys is the only field that may be null, so it alone gets a null test; null adds 0
        // to the running hash.
        return result + ((groupKeys == null) ? 0 : groupKeys.hashCode());
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckIn(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", groupKeys="); return WorkUtils.appendStringAndChar(sb, this.groupKeys, ')');
    }
}
