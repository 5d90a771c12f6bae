/*
 * A volatile released flag; checkNotReleased throws IllegalStateException once it is set.
 */
package core.releasable;

public final class Releasable {
    public volatile boolean released = false;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
