/*
 * Creates threads for an executor, each named fonts-androidx and carrying priority 10, which
 * PriorityThread applies to itself when it starts running.
 */
package app.fonts;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int threadPriority;

    public NamedThreadFactory() {
        this.threadName = "fonts-androidx";
        this.threadPriority = 10;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.threadPriority);
    }
}
