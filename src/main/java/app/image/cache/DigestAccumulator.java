/*
 * Holds a MessageDigest alongside a Releasable created once per instance, and exposes that
 * Releasable through ReleasableSupplier.
 */
package app.image.cache;

import java.security.MessageDigest;

import core.releasable.Releasable;
import core.releasable.ReleasableSupplier;

 public final class DigestAccumulator implements ReleasableSupplier {
    public final Releasable accumulator = new Releasable();
    public final MessageDigest messageDigest;

    public DigestAccumulator(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
    @Override
    public final Releasable getReleasable() {
        return accumulator;
    }
}
