package app.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Keeps the last activity that was created, started or resumed. Pause, stop and destroy leave the
 * field as it is.
 */
public final class ActivityTracker implements ActivityCallbacks {
    /**
     * Nothing here resets this field, so it still holds the last activity after that activity is
     * destroyed.
     */
    public Activity activity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        com.google.android.material.slider.b_2.s(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        com.google.android.material.slider.b_2.s(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        com.google.android.material.slider.b_2.s(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.google.android.material.slider.b_2.s(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        com.google.android.material.slider.b_2.s(activity, "p0");
        com.google.android.material.slider.b_2.s(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        com.google.android.material.slider.b_2.s(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        com.google.android.material.slider.b_2.s(activity, "p0");
    }
}
