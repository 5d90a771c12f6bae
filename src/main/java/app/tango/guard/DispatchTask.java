package app.tango.guard;

import java.util.concurrent.Executor;

/**
 * Runnable that captures a dispatcher, an executor and a callback and, when run, passes all three
 * to the static CallbackDispatcher.dispatch, so that call happens on whichever thread runs the
 * task.
 */
final class DispatchTask implements Runnable {

    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 callback;

    private final CallbackDispatcher dispatcher;

    private final Executor executor;

    public DispatchTask(CallbackDispatcher dispatcher, Executor executor,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 callback) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CallbackDispatcher.dispatch(this.dispatcher, this.executor, this.callback);
    }
}
