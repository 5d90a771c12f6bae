/*
 * A PrineVexRequest that carries pnr, surname and two HashMaps of selections. Equality and the
 * hash cover all four fields.
 */
package app.model.prinevex;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PrineVexPayment extends PrineVexRequest {

    public final String pnr;
    public final String surname;
    public final HashMap selectedClub, selectedPassenger;

    public PrineVexPayment(String pnr, String surname, HashMap selectedClub, HashMap selectedPassenger) {
        super();

        // No field is null-checked, but hashCode calls hashCode on all four, so each must be
        // non-null before the object is hashed or used as a key.
        this.pnr = pnr;
        this.surname = surname;
        // The maps are stored by reference, so later changes to them alter this object's equality
        // and hash. Do not change them while the object sits in a hash-based collection.
        this.selectedClub = selectedClub;
        this.selectedPassenger = selectedPassenger;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrineVexPayment)) return false;

        PrineVexPayment that = (PrineVexPayment) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;
        // HashMap equality compares entries, so two payments whose maps hold the same mappings are
        // equal even when the maps are different objects.
        if (!Intrinsics.areEqual(this.selectedClub, that.selectedClub))
            return false;
        if (!Intrinsics.areEqual(this.selectedPassenger, that.selectedPassenger))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // The fields fold in declaration order as h = h*31 + field, so the two maps' hashes count
        // in a fixed order.
        return ((((this.pnr.hashCode() * 31) + this.surname.hashCode()) * 31) + this.selectedClub.hashCode()) * 31 + this.selectedPassenger.hashCode();
    }

    @Override
    public String toString() {
        return "PrineVexPayment(" + "pnr=" + this.pnr + ", surname=" + this.surname + ", selectedClub=" + this.selectedClub + ", selectedPassenger=" + this.selectedPassenger + ')';
    }
}
