package app.executor;

import java.util.concurrent.Executor;

/* The executor that profile installation reports its results on. */
public interface TaskExecutor extends Executor {
}
