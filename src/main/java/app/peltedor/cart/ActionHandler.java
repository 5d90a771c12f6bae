/*
 * Base for turning a tap or long press at a point into player actions; each subclass reads the
 * callbacks and view size of the ActionManager it is given.
 */
package app.peltedor.cart;

import kotlin.Pair;

public abstract class ActionHandler {
    public final ActionManager actionManager;

    public ActionHandler(ActionManager actionManager) {
        this.actionManager = actionManager;
    }

    public abstract void onTap(Pair clickCoordinates);
    public abstract void onLongPress(Pair clickCoordinates);
}
