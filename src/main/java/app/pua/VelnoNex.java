/*
 * Immutable check-in item with a required booking reference, surname and flight key, plus a
 * boolean flag. The constructor always sets onAddedSpecialRequest to true, so every instance
 * carries the same flag value. equals and hashCode still include the flag, after the three
 * strings.
 */
package app.pua;

import app.work.WorkUtils;

import app.util5.ComposeDisposer;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class VelnoNex extends CheckInItem {
    public final boolean onAddedSpecialRequest;
    public final String pnr;
    public final String surname;
    public final String flightKey;
    
    public VelnoNex(String pnr, String surname, String flightKey) {
        super();
        // flightKey is passed to WorkUtils.requireNonNulls along with pnr and surname.
        // HashCombiner.addHash later receives it without a null test of its own.
        WorkUtils.requireNonNulls(pnr, "pnr", surname, "surname", flightKey, "flightKey");
        this.pnr = pnr;
        this.surname = surname;
        this.flightKey = flightKey;
        // The flag is not a constructor parameter; it is fixed to true for every instance.
        this.onAddedSpecialRequest = true;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VelnoNex)) return false;
        VelnoNex that = (VelnoNex) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.flightKey, that.flightKey)) return false;
        // Since the flag is true on both sides, this comparison always holds once the strings
        // match.
        return this.onAddedSpecialRequest == that.onAddedSpecialRequest;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        result = HashCombiner.addHash(this.flightKey, result, 31);
        // The true flag adds 1 to each hash; for example, a combined string hash of 500 yields
        // 501.
        return (this.onAddedSpecialRequest ? 1 : 0) + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VelnoNex(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", flightKey="); sb.append(this.flightKey); sb.append(", onAddedSpecialRequest="); return ComposeDisposer.appendBooleanAndChar(sb, this.onAddedSpecialRequest, ')');
    }
}
