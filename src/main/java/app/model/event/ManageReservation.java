/*
 * A TripIntent that identifies a booking by pnr and surname, both required, with value equality
 * over the pair.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class ManageReservation extends TripIntent {

    public final String pnr;
    public final String surname;

    public ManageReservation(String pnr, String surname) {
        super();
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");


        this.pnr = pnr;
        this.surname = surname;

    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManageReservation)) return false;

        ManageReservation that = (ManageReservation) other;

        // areEqual is null-safe, although the constructor already rejects nulls.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;


        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: pnr "A" and surname "B" give 65*31+66 = 2081. PrineVex and PrineVexPasses with
        // the same values hash the same, but they are unequal because each equals checks its own
        // class.
        return (this.pnr.hashCode() * 31) + this.surname.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ManageReservation(" + "pnr=" + this.pnr + ", surname=" + surname + ')';
    }
}
