/*
 * Exposes a g1_2 through the tp.b_2 future interface. It backs that interface with a y8.j_2,
 * delegating get, cancel, isDone and listener registration to it. The constructor passes this
 * adapter to the input's j, wrapped in a d0_2 with code 14.
 */
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ly.g1_2;

public final class ListenableFutureAdapter implements tp.b_2 {

    public final y8.j_2 future;

    @Override
    public final Object get() {
        return this.future.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }

    public ListenableFutureAdapter(g1_2 futureInput) {
        y8.j_2 _future = new y8.j_2();
        this.future = _future;
        futureInput.j(new androidx.compose.ui.layout.d0_2(14, this));
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.future.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from whether the backing future's a field holds a y8.a_2, not from
        // a method call.
        return this.future.a instanceof y8.a_2;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
