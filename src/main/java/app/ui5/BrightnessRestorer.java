/*
 * Disposable effect result that, on dispose, writes the brightness captured at construction into
 * the stored window LayoutParams and applies them to the activity's window.
 */
package app.ui5;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class BrightnessRestorer implements DisposableEffectResult {
    public final Activity activity;
    public final WindowManager.LayoutParams params;
    public final float brightness;

    public BrightnessRestorer(Activity activity, WindowManager.LayoutParams layoutParams, float f) {
        this.activity = activity;
        this.params = layoutParams;
        this.brightness = f;
    }

    @Override
    public final void dispose() {
        Window window = this.activity.getWindow();
        float f = this.brightness;
        WindowManager.LayoutParams layoutParams = this.params;
        // Mutates the same params instance passed in, so any other holder of that object sees the
        // restored value too.
        layoutParams.screenBrightness = f;
        window.setAttributes(layoutParams);
    }
}
