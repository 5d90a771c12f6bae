/*
 * Immutable value holding one upgrade notification's message id and flight details, with equals,
 * hashCode and toString over all six fields. equals and hashCode use the same fields, so equal
 * models also hash the same.
 */
package upgrade;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeModalContractModel {
    public final String messageId;
    public final String status;
    public final String airlineCode;
    public final String flightNumber;
    public final String flightDate;
    public final String destination;

    /**
     * Only messageId goes through Intrinsics.checkNotNullParameter. hashCode dereferences messageId with no guard, while the
     * other five fields are allowed to be null.
     */
    public UpgradeModalContractModel(String messageId, String status, String airlineCode, String flightNumber, String flightDate, String destination) {
        super();
        this.messageId = messageId;
        this.status = status;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightDate = flightDate;
        this.destination = destination;
        // The check runs after the assignments. A null messageId still throws here, so no instance
        // with a null id is ever returned.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "UpgradeModalContractModel(messageId=" + messageId + ", status=" + status + ", airlineCode=" + airlineCode + ", flightNumber=" + flightNumber + ", flightDate=" + flightDate + ", destination=" + destination + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null optional field adds
        // 0. For example, with all five optional fields null, the result is messageId.hashCode()
        // times 31 to the fifth, wrapping on overflow.
        int result = messageId.hashCode();
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.airlineCode == null ? 0 : this.airlineCode.hashCode());
        result = result * 31 + (this.flightNumber == null ? 0 : this.flightNumber.hashCode());
        result = result * 31 + (this.flightDate == null ? 0 : this.flightDate.hashCode());
        result = result * 31 + (this.destination == null ? 0 : this.destination.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the fields are compared in
        // declaration order with Intrinsics.areEqual, which treats two nulls as equal and stops at
        // the first mismatch.
        if (this != other) {
            if (!(other instanceof UpgradeModalContractModel)) {
                return false;
            }

            UpgradeModalContractModel model = (UpgradeModalContractModel)other;
            if (!Intrinsics.areEqual(messageId, model.messageId)) {
                return false;
            } else if (!Intrinsics.areEqual(status, model.status)) {
                return false;
            } else if (!Intrinsics.areEqual(airlineCode, model.airlineCode)) {
                return false;
            } else if (!Intrinsics.areEqual(flightNumber, model.flightNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(flightDate, model.flightDate)) {
                return false;
            } else if (!Intrinsics.areEqual(destination, model.destination)) {
                return false;
            }
        }

        return true;
    }
}
