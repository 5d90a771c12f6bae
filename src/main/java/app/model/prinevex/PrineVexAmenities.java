/*
 * A PrineVexRequest that names one booking by pnr and surname plus a prineVexId, all required.
 * Equality, the hash and toString cover all three fields.
 */
package app.model.prinevex;

import kotlin.jvm.internal.Intrinsics;

public final class PrineVexAmenities extends PrineVexRequest {
    public final String pnr;
    public final String surname;
    public final String prineVexId;

    public PrineVexAmenities(String pnr, String surname, String prineVexId) {
        super();
        // All three fields are required, so hashCode can call each field's hashCode without a null
        // branch.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(prineVexId, "prineVexId");
        this.pnr = pnr;
        this.surname = surname;
        this.prineVexId = prineVexId;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrineVexAmenities)) return false;

        PrineVexAmenities that = (PrineVexAmenities) other;

        // Objects.equals is null-safe, like the areEqual used by the other classes here, although
        // nulls are already rejected.
        if (!java.util.Objects.equals(this.pnr, that.pnr)) return false;
        if (!java.util.Objects.equals(this.surname, that.surname)) return false;
        if (!java.util.Objects.equals(this.prineVexId, that.prineVexId))
            return false;


        return true;
    }

    /**
     * With pnr "A", surname "B" and prineVexId "C": (65*31+66)*31+67 = 64578.
     */
    @Override
    public int hashCode() {
        return (((this.pnr.hashCode() * 31) + this.surname.hashCode()) * 31) + this.prineVexId.hashCode();
    }

    @Override
    public String toString() {
        return "PrineVexAmenities(" + "pnr=" + this.pnr + ", surname=" + surname + ", prineVexId=" + this.prineVexId + ')';
    }
}
