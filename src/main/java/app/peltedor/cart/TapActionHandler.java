/*
 * Turns a tap into previous or next navigation based on which half of the view was hit and the
 * layout direction; a long press takes exactly the same path. The split compares the x coordinate
 * with half of the last measured width.
 */
package app.peltedor.cart;

import kotlin.Pair;

public final class TapActionHandler extends ActionHandler {

    public final ActionManager state;

    public TapActionHandler(ActionManager actionManager) {
        super(actionManager);
        this.state = actionManager;
    }

    // A tap on the leading half goes back, a tap on the trailing half goes forward
    @Override
    public final void onTap(final Pair clickCoordinates) {
        // Integer division: width 1081 gives 540, so x 540.0 already falls in the right half. In a
        // left-to-right layout the left half goes to previous, in a right-to-left layout to next.
        if (((Number) clickCoordinates.getFirst()).floatValue() < ((Number) state.viewSize.getFirst()).intValue() / 2) {
            if ((Boolean) state.isLayoutDirectionLtr().invoke()) {
                state.getOnPreviousClick().invoke();
            } else {
                state.getOnNextClick().invoke(true);
            }
        } else {
            if ((Boolean) state.isLayoutDirectionLtr().invoke()) {
                state.getOnNextClick().invoke(true);
            } else {
                state.getOnPreviousClick().invoke();
            }
        }
    }

    @Override
    public final void onLongPress(final Pair clickCoordinates) {
        // Same split and same mapping as onTap.
        if (((Number) clickCoordinates.getFirst()).floatValue() < ((Number) state.viewSize.getFirst()).intValue() / 2) {
            if ((Boolean) state.isLayoutDirectionLtr().invoke()) {
                state.getOnPreviousClick().invoke();
            } else {
                state.getOnNextClick().invoke(true);
            }
        } else {
            if ((Boolean) state.isLayoutDirectionLtr().invoke()) {
                state.getOnNextClick().invoke(true);
            } else {
                state.getOnPreviousClick().invoke();
            }
        }
    }
}
