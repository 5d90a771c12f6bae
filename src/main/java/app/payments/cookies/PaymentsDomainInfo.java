/*
 * Immutable value object holding three domain strings, with equals, hashCode and toString all
 * built over the same three fields, so two instances with equal strings compare equal and hash
 * alike.
 */
package app.payments.cookies;

import hashing.HashCombiner;

import app.work.WorkUtils;

public final class PaymentsDomainInfo {
    public final String domainCookies;
    public final String domainMyTrips;
    public final String domainPaymentURL;

    public PaymentsDomainInfo(String domainCookies, String domainPaymentURL, String domainMyTrips) {
        // Only domainCookies is rejected when null; the payment URL and trips domains are stored
        // without any check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domainCookies, "domainCookies");
        this.domainCookies = domainCookies;
        this.domainPaymentURL = domainPaymentURL;
        this.domainMyTrips = domainMyTrips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsDomainInfo)) {
            return false;
        }
        PaymentsDomainInfo paymentsDomainInfo = (PaymentsDomainInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the fields
        // are compared by value and matching null fields also count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.domainCookies, paymentsDomainInfo.domainCookies) && kotlin.jvm.internal.Intrinsics.areEqual(this.domainPaymentURL, paymentsDomainInfo.domainPaymentURL) && kotlin.jvm.internal.Intrinsics.areEqual(this.domainMyTrips, paymentsDomainInfo.domainMyTrips);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds into the hash, which keeps equal objects at equal
        // hash codes.
        return this.domainMyTrips.hashCode() + HashCombiner.combine(this.domainPaymentURL, this.domainCookies.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentsDomainInfo(domainCookies=");
        builder.append(this.domainCookies);
        builder.append(", domainPaymentURL=");
        builder.append(this.domainPaymentURL);
        builder.append(", domainMyTrips=");
        return WorkUtils.appendStringAndChar(builder, this.domainMyTrips, ')');
    }
}
