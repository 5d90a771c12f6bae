/*
 * Single-method source that returns one untyped value per call.
 */
package core.releasable;

public interface ValueSupplier {
    Object get();
}
