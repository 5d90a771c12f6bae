/*
 * Exposes a Releasable from whatever object implements it.
 */
package core.releasable;

public interface ReleasableSupplier {
    Releasable getReleasable();
}
