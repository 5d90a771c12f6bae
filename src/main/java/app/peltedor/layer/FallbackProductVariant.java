/*
 * Holds an optional name and value pair built by deserialization, with value-based equality,
 * hashing and a text form over both fields.
 */
package app.peltedor.layer;

import java.util.Objects;

public final class FallbackProductVariant {
    public final String name;
    public final String value;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public FallbackProductVariant(int seen, String str, String str2) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, FallbackProductVariantSerializer.descriptor);
            throw null;
        }
        // Bit 1 of seen marks name and bit 2 marks value, and a clear bit leaves the field null.
        // So with seen = 2, name is null, value is str2, and the str argument is ignored.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((seen & 2) == 0) {
            this.value = null;
        } else {
            this.value = str2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackProductVariant)) {
            return false;
        }
        FallbackProductVariant fallbackProductVariant = (FallbackProductVariant) obj;
        return Objects.equals(this.name, fallbackProductVariant.name) && Objects.equals(this.value, fallbackProductVariant.value);
    }

    /**
     * Combines the two field hashes as name * 31 + value, with null counting as 0. Two nulls hash
     * to 0, and a null name with value "a" hashes to "a".hashCode().
     */
    @Override
    public int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FallbackProductVariant(name=");
        sb.append((Object) this.name).append(", value=").append((Object) this.value).append(')');
        return sb.toString();
    }
}
