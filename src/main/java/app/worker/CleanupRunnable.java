/*
 * Runs one of three small background jobs chosen by the constructor's kind. Kind 0 calls load() on
 * the AccountViewModel instance inside a traced section, but only when AccountViewModel reports
 * ready. Kind 1 does nothing. Every other kind walks the executors registered in
 * SchedulerPools.POOLS. toString names only the no-op kind.
 */
package app.worker;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pools.SchedulerPools;

import trace.Sections;
import trace.TraceSupport;

/**
 * Small background jobs selected by {@code kind}: emoji initialization, a no-op, or purging scheduler pools.
 */
public final class CleanupRunnable implements Runnable {

    public final int kind;

    public CleanupRunnable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Iterates over a copy of the key set so that removing shut-down executors from
                // POOLS does not disturb the loop.
                for (final ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap<ScheduledThreadPoolExecutor, ?>)SchedulerPools.POOLS).keySet())) {
                    if (executor.isShutdown()) {
                        SchedulerPools.POOLS.remove(executor);
                        continue;
                    }
                    // Live executors stay registered and only have cancelled tasks removed from
                    // their work queues.
                    executor.purge();
                }
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                try {
                    final int level = TraceSupport.level;
                    Sections.begin("EmojiCompat.EmojiCompatInitializer.run");
                    if (AccountViewModel.isReady()) {
                        AccountViewModel.getInstance().load();
                    }
                }
                catch (final Throwable t) {
                    // Ends the section before rethrowing, so begin and end stay paired on the
                    // failure path too.
                    final int level = TraceSupport.level;
                    Sections.end();
                    throw t;
                }
                Sections.end();
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: {
                return "EmptyRunnable";
            }
        }
    }
}
