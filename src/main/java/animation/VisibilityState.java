/*
 * Two values that VisibilityRunnable assigns to its owner.
 */
package animation;

public enum VisibilityState {
    NotShowing,
    NotHiding;

    private VisibilityState() {
    }
}
