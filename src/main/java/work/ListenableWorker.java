/*
 * Base for a background worker that holds the app context and WorkerParameters. The constructor
 * rejects either one if null with IllegalArgumentException. stop records the reason before calling
 * onStopped, so an override can read mStopReason. getForegroundInfoAsync2 returns a new y8.j_2
 * that has been given an IllegalStateException, unless a subclass overrides it.
 */
package work;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class ListenableWorker {
    /**
     * volatile so a reason written by stop on one thread is seen by others. It holds -256 until
     * stop runs.
     */
    public volatile int mStopReason = -256;
    public final Context mAppContext;
    public boolean mStopped;
    public final WorkerParameters mWorkerParams;

    public ListenableWorker(Context context, WorkerParameters workerParameters) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context is null");
        } else if (workerParameters != null) {
            this.mAppContext = context;
            this.mWorkerParams = workerParameters;
        } else {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
    }

    public final void stop(int stopReason) {
        this.mStopReason = stopReason;
        onStopped();
    }

    public void onStopped() {
    }

    public abstract y8.j_2 startWork();

    public tp.b_2 getForegroundInfoAsync2() {
        y8.j_2 _future = new y8.j_2();
        _future.j(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return _future;
    }
}
