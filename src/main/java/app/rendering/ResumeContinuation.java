/*
 * Holds the suspended state of the owner's resume call. invokeSuspend stores the incoming result
 * in composer, sets the top bit of label and calls owner.resume with itself, returning whatever
 * that call returns.
 */
package app.rendering;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;
import app.flow.FlowCollector;
import app.snapshots.SnapshotState;

public final class ResumeContinuation extends ContinuationImpl {
    public FlightDao target;
    public SnapshotState state;
    public FlowCollector collector;
    public Object composer;
    public int label;
    public final FlightDao owner;

    public ResumeContinuation(FlightDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.composer = result;
        label |= 0x80000000;
        return owner.resume(this);
    }
}
