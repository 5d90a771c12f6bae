/*
 * A TripIntent that carries a required pnr and surname, with value equality over the pair.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class PrineVex extends TripIntent {
    public final String pnr, surname;

    public PrineVex(String pnr, String surname) {
        super();

        // Both checks run before assignment, so a PrineVex can never hold a null pnr or surname.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");

        this.pnr = pnr;
        this.surname = surname;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrineVex)) return false;

        PrineVex that = (PrineVex) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: pnr "A" and surname "B" give 65*31+66 = 2081.
        return (this.pnr.hashCode() * 31) + this.surname.hashCode();
    }

    @Override
    public String toString() {
        return "PrineVex(" + "pnr=" + this.pnr + ", surname=" + surname + ')';
    }
}
