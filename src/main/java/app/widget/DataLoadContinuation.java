/*
 * Saved frame for a suspended call to TransitionStateCollector.collectTransition. It holds the
 * resumed result, the state label, and the trip and flow collector that must survive the
 * suspension. Resuming hands the frame back to collectTransition.
 */
package app.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import app.boardingpass.ui.TransitionStateCollector;

public final class DataLoadContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;

    public CurrentTripWidgetData trip;

    public final TransitionStateCollector owner;

    public FlowCollector flowCollector;

    public DataLoadContinuation(TransitionStateCollector transitionStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = transitionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is kept here so collectTransition can read it when it re-enters.
        this.result = object;
        // the sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        // The first argument is passed as null because collectTransition recovers its progress
        // from this frame.
        return this.owner.collectTransition(null, this);
    }
}
