// Stand-in for the crash reporter's "send the cached reports" step (Firebase Crashlytics is not served): with no crash
// server, the cached reports stay on this device and the step completes on the given executor.
package w8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SendReportsContinuation implements SuccessContinuation {
    public final Object owner;
    public final int kind;
    public final Executor executor;

    public SendReportsContinuation(Object owner, int kind, Executor executor) {
        this.owner = owner;
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public Task then(Object result) {
        return Tasks.call(executor, () -> null);
    }
}
