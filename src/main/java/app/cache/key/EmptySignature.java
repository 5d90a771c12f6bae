/*
 * A cache key that adds nothing to the disk-cache digest, used through its single shared instance.
 */
package app.cache.key;

import java.security.MessageDigest;

import imagecodec.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // imagecodec.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
