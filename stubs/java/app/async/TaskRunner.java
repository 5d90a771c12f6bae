package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/* Stand-in for Play services' Tasks.call (the tasks library is not served): runs the work on the executor. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void call(Executor executor, Callable<?> work) {
        executor.execute(() -> {
            try {
                work.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
