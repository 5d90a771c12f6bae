/*
 * Immutable value holding three preformatted price strings, with field-by-field equality, a hash
 * over the same three strings and a readable toString.
 */
package app.clubs;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class PriceSummaryModel {
    public final String subtotal;
    public final String taxes;
    public final String total;

    public PriceSummaryModel(String str, String str2, String str3) {
        // Arguments arrive as taxes, subtotal, total, which is not the field order; each value is
        // paired with its name for the non-null check.
        WorkUtils.requireNonNulls(str, "taxes", str2, "subtotal", str3, "total");
        this.taxes = str;
        this.subtotal = str2;
        this.total = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceSummaryModel)) {
            return false;
        }
        PriceSummaryModel priceSummaryModel = (PriceSummaryModel) obj;
        if (!Intrinsics.areEqual(this.taxes, priceSummaryModel.taxes) || !Intrinsics.areEqual(this.subtotal, priceSummaryModel.subtotal) || !Intrinsics.areEqual(this.total, priceSummaryModel.total)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds taxes first, then subtotal, then adds the hash of total, so two models that pass
        // equals get the same hash.
        return this.total.hashCode() + HashCombiner.hashString(this.subtotal, this.taxes.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceSummaryModel(taxes=");
        sb.append(this.taxes);
        sb.append(", subtotal=");
        sb.append(this.subtotal);
        sb.append(", total=");
        return WorkUtils.appendStringAndChar(sb, this.total, ')');
    }
}
