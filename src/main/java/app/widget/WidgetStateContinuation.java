/*
 * Saved frame for a suspended SelectionStateCollector.collectSelection call, holding its result
 * and state label for resumption.
 */
package app.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import selection.SelectionStateCollector;

public final class WidgetStateContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final SelectionStateCollector owner;

    public WidgetStateContinuation(SelectionStateCollector selectionStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = selectionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        // collectSelection gets null as its first argument and recovers its progress from this
        // frame.
        return this.owner.collectSelection(null, this);
    }
}
