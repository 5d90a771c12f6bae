/*
 * Immutable value holder for a check-in item carrying a booking reference, a surname and a
 * possibly null flight number, with equality, hashing and text form all built from those three
 * fields in the same order. equals and hashCode agree on the nullable field: two passes whose
 * flight numbers are both null, and whose other fields match, compare equal and hash alike.
 */
package app.pua;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * Check-in item for pnr and surname, with an optional flightNumber that the constructor does not
 * pass to Intrinsics.checkNotNullParameter.
 */
public final class BoardingPass2 extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String flightNumber;
    
    public BoardingPass2(String pnr, String surname, String flightNumber) {
        super();
        // Both checks run before any field is assigned. pnr has to be non-null because hashCode
        // calls pnr.hashCode() with no null test.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.flightNumber = flightNumber;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardingPass2)) return false;
        BoardingPass2 that = (BoardingPass2) other;
        String otherPnr = that.pnr;
        if (!Intrinsics.areEqual(this.pnr, otherPnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.flightNumber, that.flightNumber)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        String flightNumber = this.flightNumber;
        // A null flightNumber contributes 0. For example, a running result of 100 with no flight
        // number returns 100 unchanged.
        return result + ((flightNumber == null) ? 0 : flightNumber.hashCode());
    }
    
    @Override
    public final String toString() {
        // The text begins with "BoardingPass(", without the 2 that is in the class name.
        StringBuilder sb = new StringBuilder("BoardingPass(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", flightNumber="); return WorkUtils.appendStringAndChar(sb, this.flightNumber, ')');
    }
}
