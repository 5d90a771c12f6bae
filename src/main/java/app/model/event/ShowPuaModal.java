/*
 * A TripEffect that carries the fields for a modal: a required messageId plus status, airline
 * code, flight number, flight date and destination, all optional strings. Equality, the hash and
 * toString cover all six fields.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPuaModal extends TripEffect {

    public final String messageId;
    public final String status;
    public final String airlineCode;
    public final String flightNumber;
    public final String flightDate;
    public final String destination;

    public ShowPuaModal(String messageId, String status, String airlineCode, String flightNumber, String flightDate, String destination) {
        super();

        // Only messageId is checked. The other five may be null, and each null one counts as 0 in
        // hashCode.
        Intrinsics.checkNotNullParameter(messageId, "messageId");

        this.messageId = messageId;
        this.status = status;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightDate = flightDate;
        this.destination = destination;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowPuaModal)) return false;

        ShowPuaModal that = (ShowPuaModal) other;

        // Fields are compared in declaration order with the null-safe areEqual, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.airlineCode, that.airlineCode))
            return false;
        if (!Intrinsics.areEqual(this.flightNumber, that.flightNumber))
            return false;
        if (!Intrinsics.areEqual(this.flightDate, that.flightDate))
            return false;
        if (!Intrinsics.areEqual(this.destination, that.destination))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in order as h = h*31 + field, starting from messageId. For example,
        // messageId "A" with every other field null gives 65*31^5 = 1860894815.
        return ((((((((this.messageId.hashCode() * 31) + (status == null ? 0 : status.hashCode())) * 31) + (this.airlineCode == null ? 0 : this.airlineCode.hashCode())) * 31) + (this.flightNumber == null ? 0 : this.flightNumber.hashCode())) * 31) + (this.flightDate == null ? 0 : this.flightDate.hashCode())) * 31 + (this.destination != null ? this.destination.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is ShowPUAModal, with PUA in capitals.
        return "ShowPUAModal(" + "messageId=" + this.messageId + ", status=" + this.status + ", airlineCode=" + this.airlineCode + ", flightNumber=" + this.flightNumber + ", flightDate=" + this.flightDate + ", destination=" + this.destination + ')';
    }
}
