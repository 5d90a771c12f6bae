/*
 * Immutable pairing of a raw List with a CTA flag, where equality and hashing delegate to the
 * list's own equals and hashCode.
 */
package trip.pages;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import java.util.List;

public final class LorveBexModel {
    public final boolean isEnableCta;
    public final List list;
    
    public LorveBexModel(List list, boolean isEnableCta) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.isEnableCta = isEnableCta;
        // The list reference is stored as given, so later changes to that list through other
        // references change the results of equals and hashCode.
        this.list = list;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LorveBexModel)) return false;
        LorveBexModel that = (LorveBexModel) other;
        boolean otherIsEnableCta = that.isEnableCta;
        if (this.isEnableCta != otherIsEnableCta) return false;
        if (!Intrinsics.areEqual(this.list, that.list)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.isEnableCta ? 1 : 0;
        // The flag contributes 31 when true and 0 when false. For example, an empty list, whose
        // hash is 1 under the List contract, with the flag set hashes to 32.
        return this.list.hashCode() + result * 31;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LorveBexModel(isEnableCta="); sb.append(this.isEnableCta); sb.append(", list="); return HashCombiner.closeWith(sb, this.list, ')');
    }
}
