/*
 * Saved frame for a suspended CoroutineWidgetWorker.doWork call, holding its result and state
 * label for resumption.
 */
package app.widget;

import com.weldaro.copaAirlines.mvvm.widget.CoroutineWidgetWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final CoroutineWidgetWorker worker;

    public WorkerContinuation(CoroutineWidgetWorker coroutineWidgetWorker, Continuation continuation) {
        super(continuation);
        this.worker = coroutineWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        // doWork is re-entered with this frame, so it continues from the recorded state instead of
        // starting over.
        return this.worker.doWork(this);
    }
}
