/*
 * Action implementation with an empty run body; the constructor keeps no state.
 */
package app.boardingpass;

import app.functions.Action;

public final class IndexedRunnable implements Action {

    public IndexedRunnable(int index) {
    }

    @Override
    public final void run() {
    }
}
