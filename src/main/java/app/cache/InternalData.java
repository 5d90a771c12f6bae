/*
 * Value holder that pairs a data string with its DataSource and optional InternalMetaData.
 * Equality, hashing and the text form all use the three fields.
 */
package app.cache;

import app.peltedor.data.DataSource;

public final class InternalData {
    public final String data;
    public final DataSource source;
    public final InternalMetaData metaData;

    public InternalData(String data, DataSource source, InternalMetaData metaData) {
        // Data and source must be non-null, but metaData may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.data = data;
        this.source = source;
        this.metaData = metaData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalData)) return false;
        InternalData that = (InternalData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) return false;
        // Source is compared by reference, not by equals.
        if (this.source != that.source) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.metaData, that.metaData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int dataHash = this.data.hashCode();
        int sourceHash = this.source.hashCode();
        InternalMetaData meta = this.metaData;
        int metaDataHash;
        if (meta == null) metaDataHash = 0;
        else metaDataHash = meta.hashCode();
        // Null metaData counts as 0. For example, a data hash of 1, a source hash of 2 and no
        // metadata give (1*31+2)*31+0 = 1023.
        return (dataHash * 31 + sourceHash) * 31 + metaDataHash;
    }

    @Override
    public String toString() {
        return "InternalData(data=" + this.data + ", source=" + this.source + ", metaData=" + this.metaData + ')';
    }
}
