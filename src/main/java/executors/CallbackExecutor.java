// The executor a callable is handed to when its result is completed through a callback (labels.DatabaseTask's default kind).
package executors;

import java.util.concurrent.ExecutorService;

public final class CallbackExecutor {
    public final ExecutorService executor;

    public CallbackExecutor(ExecutorService executor) {
        this.executor = executor;
    }
}
