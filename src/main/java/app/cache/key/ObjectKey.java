/*
 * Wraps any non-null object as a cache key. Its toString text feeds the disk-cache digest, while
 * equals and hashCode defer to the object itself.
 */
package app.cache.key;

import java.security.MessageDigest;

import imagecodec.Key;

import app.presentation.airline.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so later methods dereference object without checks.
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override // imagecodec.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest sees only the text, so two unequal objects with the same toString add the
        // same bytes.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
