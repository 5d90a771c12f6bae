/*
 * Holds nullable cache metadata for a piece of data: an entity tag, a cache end timestamp and a
 * cache hash. The three-argument constructor is for direct use. The four-argument one takes a bit
 * mask of which fields InternalMetaDataSerializer read, and it sets every unread field to null.
 * Equality and hashing compare all three fields, and a null field is treated as 0 in the hash.
 */
package app.cache;

/**
 * @see InternalMetaDataSerializer
 */
public final class InternalMetaData {
    public final String eTag;
    public final Long cacheEndTs;
    public final String cacheHash;

    /**
     * The arguments come in a different order from the fields, with cacheEndTs first.
     */
    public InternalMetaData(Long cacheEndTs, String eTag, String cacheHash) {
        this.eTag = eTag;
        this.cacheEndTs = cacheEndTs;
        this.cacheHash = cacheHash;
    }

    public InternalMetaData(int seenMask, String eTag, Long cacheEndTs, String cacheHash) {
        // The required-field mask is 0, so no field is mandatory and this check can never throw.
        if (0 != (seenMask & 0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, InternalMetaDataSerializer.descriptor);
            throw null;
        }

        // Bit 1 marks eTag, bit 2 cacheEndTs and bit 4 cacheHash. For example, a mask of 5 keeps
        // eTag and cacheHash but leaves cacheEndTs null even if a value was passed.
        if (0 != (seenMask & 1)) this.eTag = eTag;
        else this.eTag = null;

        if (0 != (seenMask & 2)) this.cacheEndTs = cacheEndTs;
        else this.cacheEndTs = null;

        if (0 != (seenMask & 4)) this.cacheHash = cacheHash;
        else this.cacheHash = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalMetaData)) return false;
        InternalMetaData that = (InternalMetaData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.eTag, that.eTag)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cacheEndTs, that.cacheEndTs)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cacheHash, that.cacheHash)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int cacheHashCode = 0;
        String tag = this.eTag;
        int eTagHash;
        if (tag == null) eTagHash = 0;
        else eTagHash = tag.hashCode();

        Long endTs = this.cacheEndTs;
        int endTsHash;
        if (endTs == null) endTsHash = 0;
        else endTsHash = endTs.hashCode();

        String hash = this.cacheHash;
        if (hash != null) cacheHashCode = hash.hashCode();
        // For example, eTag hash 3, a null timestamp and cacheHash 5 give (3*31+0)*31+5 = 2888.
        return ((eTagHash * 31 + endTsHash) * 31 + cacheHashCode);
    }

    @Override
    public String toString() {
        return "InternalMetaData(eTag=" + this.eTag + ", cacheEndTs=" + this.cacheEndTs + ", cacheHash=" + this.cacheHash + ')';
    }
}
