package app.peltedor.cart;

import hv.j_2;

/**
 * Turns taps and long presses into actions on the shared ActionManager.
 */
public abstract class ActionHandler {
    public final ActionManager actionManager;

    public ActionHandler(ActionManager actionManager) {
        this.actionManager = actionManager;
    }

    public abstract void onTap(j_2 clickCoordinates);
    public abstract void onLongPress(j_2 clickCoordinates);
}
