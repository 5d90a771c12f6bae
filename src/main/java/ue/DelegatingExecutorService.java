/*
 * Executor service that forwards every call, including shutdown, bulk invocation and submission,
 * to the ThreadPoolExecutor passed in, adding no behaviour of its own.
 */
package ue;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Volatile, so a write from one thread is visible to the others. It is static and therefore
     * shared by every instance.
     */
    public static volatile int counter;
    public final ExecutorService delegate;

    /**
     * Accepts only a ThreadPoolExecutor but stores it as a plain ExecutorService, so the methods
     * here see only the interface.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Returns the tasks that never started, exactly as the delegate reports them.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public String toString() {
        // Returns the delegate's own description, so logs show the pool's details rather than this
        // wrapper's.
        return delegate.toString();
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public Future submit(Runnable runnable, Object t) {
        // Uses raw types, so the result value passes through untyped and the returned Future is
        // unchecked.
        return delegate.submit(runnable, t);
    }

    @Override
    public <T> Future<T> submit(Callable<T> tCallable) {
        return delegate.submit(tCallable);
    }
}
