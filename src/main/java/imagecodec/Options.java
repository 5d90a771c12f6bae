/*
 * Holds the Option values set for one request in a FieldType map keyed by Option. getValue falls
 * back to an option's own default when nothing was set. updateDiskCacheKey feeds every stored
 * entry into the digest, so set options become part of the key.
 */
package imagecodec;

import java.security.MessageDigest;

import app.util3.FieldType;
import collection.LayerLoadCallback;

public final class Options implements Key {
    public final FieldType values = new FieldType();

    @Override // imagecodec.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the entries by index from 0 to size, reading key and value at the same index. Each
        // Option's key bytes are encoded once and cached on that Option.
        int index = 0;
        while (true) {
            LayerLoadCallback entries = this.values;
            if (index < entries.size) {
                Option option = (Option) entries.keyAt(index);
                Object valueAt = this.values.valueAt(index);
                KeyUpdater keyUpdater = option.updater;
                if (option.cachedKeyBytes == null) {
                    option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
                }
                keyUpdater.update(option.cachedKeyBytes, valueAt, messageDigest);
                index++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(Option option) {
        FieldType fieldType = this.values;
        // containsKey is checked instead of testing for null, so a value stored explicitly as null
        // is returned rather than replaced by the default.
        return fieldType.containsKey(option) ? fieldType.get(option) : option.value;
    }

    @Override // imagecodec.Key
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            // Compares the stored map, so an option left at its default differs from one
            // explicitly set to that same value.
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override // imagecodec.Key
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
}
