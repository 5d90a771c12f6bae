/*
 * Wraps a UiHelpers callback so that the given executor is shut down once either onFailure or
 * onEvent has been forwarded to the delegate.
 */
package app.worker;

import app.paylater3.UiHelpers;

import java.util.concurrent.ThreadPoolExecutor;

import shared.Outcome;

public final class ShutdownCallback extends UiHelpers {

    public final UiHelpers delegate;

    public final ThreadPoolExecutor executor;

    public ShutdownCallback(final UiHelpers delegate, final ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(final Throwable t) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(t);
        }
        finally {
            // Shutdown sits in finally, so the executor is released even when the delegate throws;
            // the delegate's exception still propagates.
            executor.shutdown();
        }
    }

    @Override
    public final void onEvent(final Outcome outcome) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onEvent(outcome);
        }
        finally {
            executor.shutdown();
        }
    }
}
