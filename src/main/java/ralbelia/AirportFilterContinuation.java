/*
 * Holds the state of one AirportListAdapter.loadAirports call between suspensions. Resuming
 * re-enters loadAirports with this object, which keeps the locals and the result.
 */
package ralbelia;

import java.util.List;

import coroutineimpl.ContinuationBase;
import coroutines.Resumable;

public final class AirportFilterContinuation extends ContinuationBase {
    public AirportListAdapter L$0;
    public String query;
    public List airports;
    public AirportListAdapter delegate;
    public Object result;
    public int labelState;
    public final AirportListAdapter owner;

    public AirportFilterContinuation(AirportListAdapter airportListAdapter, Resumable continuation) {
        super(continuation);
        this.owner = airportListAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags this call as a resumption. loadAirports receives null
        // arguments here, so it must read its inputs from this object.
        this.labelState |= Integer.MIN_VALUE;
        return owner.loadAirports(null, null, null, false, this);
    }
}
