// Stand-in for the crash reporter's worker (Firebase Crashlytics is not served): the executor its work runs on.
package hq;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
