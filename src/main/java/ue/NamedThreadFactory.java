/*
 * Thread factory that names each thread from a fixed prefix, the given name and a running counter,
 * and hands itself to each DecodeThread it builds.
 */
package ue;

import v5.DecodeThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ResourceDecoder exceptionHandler;
    public final boolean daemon;
    public int threadNum;

    public NamedThreadFactory(String name, ResourceDecoder exceptionHandler, boolean daemon) {
        this.name = name;
        this.exceptionHandler = exceptionHandler;
        this.daemon = daemon;
    }

    /**
     * Synchronized so concurrent calls never reuse a number. With name "disk", the threads become
     * glide-disk-thread-0, then glide-disk-thread-1.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        Thread result = new DecodeThread(this, runnable, "glide-" + name + "-thread-" + threadNum);

        threadNum++;
        return result;
    }
}
