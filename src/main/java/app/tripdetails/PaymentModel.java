/*
 * Immutable summary of a payment: formatted subtotal, taxes, total and miles strings, a ticket
 * count and the ETicketModel that goes with them. equals compares all six fields in order,
 * hashCode folds all six into one value, and toString lists them by name, handing the nested
 * ticket to ETicketModel.toString.
 */
package app.tripdetails;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class PaymentModel {
    public final String subTotal;
    public final String taxes;
    public final String total;
    public final String miles;
    public final int numberOfTickets;
    public final ETicketModel eTicket;

    /**
     * Only taxes and total are passed to Intrinsics.checkNotNullParameter. subTotal and miles may be null, and eTicket must
     * be non-null for hashCode.
     */
    public PaymentModel(String subtotalFormatted, String taxesFormatted, String totalFormatted, String milesFormatted, int numberOfTickets, ETicketModel eTicket) {
        Intrinsics.checkNotNullParameter(taxesFormatted, "taxes");
        Intrinsics.checkNotNullParameter(totalFormatted, "total");
        this.subTotal = subtotalFormatted;
        this.taxes = taxesFormatted;
        this.total = totalFormatted;
        this.miles = milesFormatted;
        this.numberOfTickets = numberOfTickets;
        this.eTicket = eTicket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentModel)) {
            return false;
        }
        PaymentModel paymentModel = (PaymentModel) obj;
        // Each string is compared with Intrinsics.areEqual, so a null subTotal or miles equals
        // only another null.
        if (!Intrinsics.areEqual(this.subTotal, paymentModel.subTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxes, paymentModel.taxes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, paymentModel.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.miles, paymentModel.miles)) {
            return false;
        }
        if (this.numberOfTickets != paymentModel.numberOfTickets) {
            return false;
        }
        // The nested ETicketModel decides the last step through its own equals, so two payments
        // match only when their ticket details match field by field.
        return Intrinsics.areEqual(this.eTicket, paymentModel.eTicket);
    }

    @Override
    public final int hashCode() {
        String str = this.subTotal;
        // A null subTotal contributes 0 instead of its hash; that value times 31 is chained
        // through taxes and then total by HashCombiner.
        int hash = HashCombiner.hashString(this.total, HashCombiner.hashString(this.taxes, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
        String mile = this.miles;
        // miles is null-guarded the same way and added before the ticket count is folded in; the
        // eTicket hash is added last.
        return this.eTicket.hashCode() + HashCombiner.combineInt(this.numberOfTickets, (hash + (mile != null ? mile.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentModel(subTotal=");
        sb.append(this.subTotal);
        sb.append(", taxes=");
        sb.append(this.taxes);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", miles=");
        sb.append(this.miles);
        sb.append(", numberOfTickets=");
        sb.append(this.numberOfTickets);
        sb.append(", eTicket=");
        sb.append(this.eTicket);
        sb.append(')');
        return sb.toString();
    }
}
