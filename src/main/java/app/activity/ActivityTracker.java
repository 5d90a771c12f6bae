/*
 * Records the Activity most recently reported through onActivityCreated, onActivityStarted or
 * onActivityResumed in the public field activity. The other four callbacks only null-check their
 * arguments.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityTracker implements ActivityCallbacks {
    /**
     * Stays null until the first create, start or resume callback. Destroy and stop leave it
     * unchanged, so it can still hold an activity that has been destroyed.
     */
    public Activity activity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
        // Only this callback rejects a null Bundle; onActivityCreated accepts one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
        this.activity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
