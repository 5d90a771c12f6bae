/*
 * A TripIntent that identifies a boarding pass by pnr, surname and an optional flightNumber.
 * Equality covers all three fields.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPass extends TripIntent {
    public final String pnr, surname, flightNumber;

    public BoardingPass(String pnr, String surname, String flightNumber) {
        super();

        // pnr and surname must be non-null. flightNumber may be null: areEqual compares it
        // null-safely and hashCode counts it as 0.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");

        this.pnr = pnr;
        this.surname = surname;
        this.flightNumber = flightNumber;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardingPass)) return false;

        BoardingPass that = (BoardingPass) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;
        if (!Intrinsics.areEqual(this.flightNumber, that.flightNumber))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: pnr "A", surname "B" and a null flightNumber give (65*31+66)*31+0 = 64511.
        return (((this.pnr.hashCode() * 31) + this.surname.hashCode()) * 31) + (this.flightNumber == null ? 0 : this.flightNumber.hashCode());
    }

    @Override
    public String toString() {
        return "BoardingPass(" + "pnr=" + this.pnr + ", surname=" + this.surname + ", flightNumber=" + this.flightNumber + ')';
    }
}
