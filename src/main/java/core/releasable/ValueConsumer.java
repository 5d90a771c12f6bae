/*
 * Single-method callback that accepts one untyped value.
 */
package core.releasable;

public interface ValueConsumer {
    void accept(Object obj);
}
