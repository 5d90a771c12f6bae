/*
 * A PrineVexRequest that carries pnr and surname, with value equality over the pair.
 */
package app.model.prinevex;

import kotlin.jvm.internal.Intrinsics;

public final class PrineVexPasses extends PrineVexRequest {

    public final String pnr;
    public final String surname;

    public PrineVexPasses(String pnr, String surname) {
        super();

        // Neither field is null-checked, but hashCode dereferences both, so both must be non-null
        // before hashing.
        this.pnr = pnr;
        this.surname = surname;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrineVexPasses)) return false;

        PrineVexPasses that = (PrineVexPasses) other;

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
        return "PrineVexPasses(" + "pnr=" + this.pnr + ", surname=" + this.surname + ')';
    }
}
