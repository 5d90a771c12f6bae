/*
 * Holds the resume state for ShowAllAirportsActivity.applyFilter. When resumed, it stores the
 * incoming result, sets the sign bit of label and re-enters applyFilter with itself as the
 * continuation.
 */
package app.dratador;

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity;

import app.async.AsyncContinuation;
import app.async.impl.SuspendFrame;

public final class ShowAllAirportsContinuation extends SuspendFrame {
    public ShowAllAirportsActivity L$0;
    public Object result;
    public int label;
    public final ShowAllAirportsActivity this$0;

    public ShowAllAirportsContinuation(ShowAllAirportsActivity showAllAirportsActivity, AsyncContinuation continuation) {
        super(continuation);
        this.this$0 = showAllAirportsActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ShowAllAirportsActivity.applyFilter(this.this$0, null, null, this);
    }
}
