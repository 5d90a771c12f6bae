/*
 * Wraps a HandlerThreadOwner and a HandlerThread so that call() runs HandlerThreadOwner.callOn on
 * that pair, for use wherever a Callable is accepted.
 */
package app.tango.internal;

import android.os.HandlerThread;

import java.util.concurrent.Callable;

final class ThreadCallable implements Callable {
    private final HandlerThreadOwner owner;

    private final HandlerThread thread;

    public ThreadCallable(
            final HandlerThreadOwner callbackedData,
            HandlerThread handlerThread) {
        owner = callbackedData;
        thread = handlerThread;
    }

    @Override
    public final Object call() {
        return HandlerThreadOwner.callOn(owner, thread);
    }

}
