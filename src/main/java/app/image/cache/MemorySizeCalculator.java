/*
 * Gathers what memory sizing needs from a context: the ActivityManager, the display metrics
 * wrapped in a j_2 built with 14, and a size multiplier.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;

import androidx.viewpager2.widget.j_2;

public final class MemorySizeCalculator
{
    public float sizeMultiplier;
    public final ActivityManager activityManager;
    public final Context context;
    public final j_2 screenSizer;

    public MemorySizeCalculator(Context context)
    {
        sizeMultiplier = 1.0F;
        this.context = context;
        activityManager = (ActivityManager)context.getSystemService("activity");
        screenSizer = new j_2(14, context.getResources().getDisplayMetrics());
        // The multiplier starts at 1.0 and becomes 0 on devices the system reports as low-RAM.
        if (activityManager.isLowRamDevice())
            sizeMultiplier = 0.0F;
    }
}
