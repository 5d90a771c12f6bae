/*
 * Immutable UiState carrying the fields of a modal to show: a required message ID plus optional
 * status, airline code, flight number, flight date and destination. Equality and hashing cover all
 * six fields, so two states with the same values compare equal.
 */
package app.pua;

import kotlin.jvm.internal.Intrinsics;

import app.work.WorkUtils;

public final class ShowPuaModal extends UiState {
    public final String messageId;
    public final String status;
    public final String airlineCode;
    public final String flightNumber;
    public final String flightDate;
    public final String destination;

    public ShowPuaModal(String messageId, String status, String airlineCode, String flightNumber, String flightDate, String destination) {
        // Only messageId is checked for null; the other five may be null, which equals and
        // hashCode handle.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.status = status;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightDate = flightDate;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowPuaModal)) return false;
        ShowPuaModal that = (ShowPuaModal) other;
        return Intrinsics.areEqual(this.messageId, that.messageId)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.airlineCode, that.airlineCode)
                && Intrinsics.areEqual(this.flightNumber, that.flightNumber)
                && Intrinsics.areEqual(this.flightDate, that.flightDate)
                && Intrinsics.areEqual(this.destination, that.destination);
    }

    @Override
    public final int hashCode() {
        // messageId can seed the hash without a null check because the constructor rejects null;
        // each nullable field adds 0 when absent, folded in with the usual multiply-by-31 step.
        int result = messageId.hashCode();
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (airlineCode == null ? 0 : airlineCode.hashCode());
        result = 31 * result + (flightNumber == null ? 0 : flightNumber.hashCode());
        result = 31 * result + (flightDate == null ? 0 : flightDate.hashCode());
        result = 31 * result + (destination == null ? 0 : destination.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints the label ShowPUAModal with capital PUA, unlike the class name, and hands
        // destination and the closing parenthesis to appendStringAndChar to finish the text.
        return WorkUtils.appendStringAndChar(new StringBuilder("ShowPUAModal("
                + "messageId=" + this.messageId + ", "
                + "status=" + this.status + ", "
                + "airlineCode=" + this.airlineCode + ", "
                + "flightNumber=" + this.flightNumber + ", "
                + "flightDate=" + this.flightDate + ", "
                + "destination="), this.destination, ')');
    }
}
