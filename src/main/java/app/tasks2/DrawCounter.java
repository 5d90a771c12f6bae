/*
 * Counts draw passes for an app start trace by adding one to the trace's x field on every onDraw
 * callback.
 */
package app.tasks2;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class DrawCounter implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public DrawCounter(AppStartTrace trace) {
        this.trace = trace;
    }

    @Override
    public final void onDraw() {
        trace.x += 1;
    }
}
