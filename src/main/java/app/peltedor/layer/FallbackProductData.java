/*
 * Holds an optional list of fallback products built from a presence mask, with equality, hashing
 * and the string form all derived from that one list.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FallbackProductData {
    public final List products;

    /**
     * The mask decides presence, not the argument: seen=1 keeps the list, seen=0 stores null even
     * when a list is passed.
     */
    public FallbackProductData(int seen, List products) {
        // no field is required, so this never throws
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, FallbackProductDataSerializer.descriptor);
            throw null;
        }
        // bit 0 of seen marks products as present
        this.products = ((seen & 1) == 0) ? null : products;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FallbackProductData)) return false;
        FallbackProductData other = (FallbackProductData) o;
        // Intrinsics.areEqual counts two null lists as equal and otherwise uses List.equals, so
        // element order matters.
        if (!Intrinsics.areEqual(products, other.products)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List products = this.products;
        // Absent products hash to 0, which keeps hashCode consistent with equals for two null
        // lists.
        return products == null ? 0 : products.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWith(new StringBuilder("FallbackProductData(products="), products, ')');
    }
}
