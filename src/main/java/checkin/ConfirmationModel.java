/*
 * Value holder for a confirmation built from a booking's pnr, surname and optional approval number
 * plus two maps of selected club and passenger data. It fits into FieldType by reporting the
 * approval number as its details, and supplies equality, hashing and a string form over all five
 * fields.
 */
package checkin;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import java.util.HashMap;

public final class ConfirmationModel extends FieldType {
    public final String pnr;
    public final String surname;
    public final String approvalNumber;
    public final HashMap selectedClub;
    public final HashMap selectedPassenger;

    /**
     * approvalNumber is the only field not passed to Intrinsics.checkNotNullParameter, so it may be null.
     */
    public ConfirmationModel(String pnr, String surname, String approvalNumber, HashMap selectedClub, HashMap selectedPassenger) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(selectedClub, "selectedClub");
        Intrinsics.checkNotNullParameter(selectedPassenger, "selectedPassenger");
        this.pnr = pnr;
        this.surname = surname;
        this.approvalNumber = approvalNumber;
        this.selectedClub = selectedClub;
        this.selectedPassenger = selectedPassenger;
    }

    /** The approval number the confirmation screen shows. */
    @Override
    public String getDetails() {
        return approvalNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationModel)) {
            return false;
        }
        ConfirmationModel confirmationModel = (ConfirmationModel) obj;
        if (!Intrinsics.areEqual(this.pnr, confirmationModel.pnr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, confirmationModel.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvalNumber, confirmationModel.approvalNumber)) {
            return false;
        }
        // The HashMaps compare by content through Map.equals, so two models with different map
        // instances but equal entries are equal.
        if (!Intrinsics.areEqual(this.selectedClub, confirmationModel.selectedClub)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedPassenger, confirmationModel.selectedPassenger);
    }

    @Override
    public final int hashCode() {
        // pnr's hash times 31 is chained through surname and approvalNumber by HashCombiner,
        // selectedClub's hash is added and the sum multiplied by 31, then selectedPassenger's hash
        // is added; since both maps are held by reference, changing them later changes this value.
        return this.selectedPassenger.hashCode() + ((this.selectedClub.hashCode() + HashCombiner.hashString(this.approvalNumber, HashCombiner.hashString(this.surname, this.pnr.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text begins with Confirmation( rather than the class name ConfirmationModel.
        return "Confirmation(pnr=" + pnr + ", surname=" + surname + ", approvalNumber=" + approvalNumber + ", selectedClub=" + selectedClub + ", selectedPassenger=" + selectedPassenger + ")";
    }
}
