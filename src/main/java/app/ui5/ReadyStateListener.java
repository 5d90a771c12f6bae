/*
 * Player listener that calls onReady each time the reported state equals 3 and ignores every other
 * state value.
 */
package app.ui5;

import n5.PlayerListener;
import uv.Function0;

public final class ReadyStateListener implements PlayerListener {
    public final Function0 onReady;

    public ReadyStateListener(Function0 function0) {
        this.onReady = function0;
    }

    @Override
    public final void onStateChanged(int i2) {
        if (i2 == 3) {
            this.onReady.invoke();
        }
    }
}
