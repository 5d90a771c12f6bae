/*
 * Holds an activity as a plain Context so it can be supplied wherever a QualtricsProvider is
 * expected.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;

public final class ActivityContextHolder implements QualtricsProvider {
    public final Context context;

    public ActivityContextHolder(Activity activity) {
        this.context = activity;
    }
}
