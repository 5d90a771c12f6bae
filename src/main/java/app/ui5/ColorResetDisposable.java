/*
 * Disposable effect result that resets the colours held by its BarColorController to
 * ColorValue.defaultColor when disposed.
 */
package app.ui5;

import android.canvas.ColorValue;
import androidx.compose.runtime.DisposableEffectResult;
import zm.BarColorController;

public final class ColorResetDisposable implements DisposableEffectResult {
    public final int type;
    public final BarColorController state;

    public ColorResetDisposable(BarColorController controller, int i) {
        this.type = i;
        this.state = controller;
    }

    @Override
    public final void dispose() {
        // Both branches make the same applyColor call with false, so the value of type does not
        // change what dispose does.
        switch (this.type) {
            case 0:
                BarColorController.applyColor(this.state, ColorValue.defaultColor, false);
                break;
            default:
                BarColorController.applyColor(this.state, ColorValue.defaultColor, false);
                break;
        }
    }
}
