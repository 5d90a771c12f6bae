/*
 * Immutable value holder for an issue date, a ticket count and a single-ticket string, with
 * field-by-field equality, hashing and a readable string form. PaymentModel embeds one and relies
 * on it in its own equals, hashCode and toString.
 */
package app.tripdetails;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class ETicketModel {
    public final String issueDate;
    public final int numberOfTickets;
    public final String singleTicket;

    public ETicketModel(String issueDate, int numberOfTickets, String singleTicket) {
        this.issueDate = issueDate;
        this.numberOfTickets = numberOfTickets;
        this.singleTicket = singleTicket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ETicketModel)) {
            return false;
        }
        ETicketModel eTicketModel = (ETicketModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null strings pass here; hashCode,
        // however, calls hashCode on both strings directly and needs them non-null.
        if (!Intrinsics.areEqual(this.issueDate, eTicketModel.issueDate)) {
            return false;
        }
        if (this.numberOfTickets != eTicketModel.numberOfTickets) {
            return false;
        }
        return Intrinsics.areEqual(this.singleTicket, eTicketModel.singleTicket);
    }

    @Override
    public final int hashCode() {
        // Starts from issueDate's hash times 31 and folds in the count through HashCombiner before
        // adding singleTicket's hash; every field equals uses takes part, so equal models hash
        // alike.
        return this.singleTicket.hashCode() + HashCombiner.combineInt(this.numberOfTickets, this.issueDate.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ETicketModel(issueDate=");
        sb.append(this.issueDate);
        sb.append(", numberOfTickets=");
        sb.append(this.numberOfTickets);
        sb.append(", singleTicket=");
        return HashCombiner.closeWith(sb, this.singleTicket, ')');
    }
}
