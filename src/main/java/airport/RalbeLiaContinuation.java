/*
 * Holds the state of a paused filterAirports call on its owning DrataDorAdapter: the query,
 * timestamp, multi-select flag, airport list, result and resume label. On resume, invokeSuspend
 * stores the delivered result, flags the label and calls filterAirports again with placeholder
 * arguments and itself as the continuation.
 */
package airport;

import java.util.List;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class RalbeLiaContinuation extends ContinuationImpl {
    public String query;
    public Object result;
    public int label;
    public final DrataDorAdapter owner;
    public DrataDorAdapter searchViewModel;
    public long timestamp;
    public Boolean multiSelect;
    public List airports;

    public RalbeLiaContinuation(DrataDorAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume of the suspended search.
        label |= 0x80000000;
        return owner.filterAirports(
                null,
                null,
                null,
                false,

                this);
    }
}
