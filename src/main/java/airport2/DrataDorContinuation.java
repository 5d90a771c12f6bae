/*
 * Resumption step for DrataDorActivity.loadAirports: each resume stores the incoming result and
 * calls loadAirports again with this object as the step, passing null, null and false for the
 * other arguments.
 */
package airport2;

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity;

import coroutine.SuspendStep;
import suspend.SuspendCallback;

public final class DrataDorContinuation extends SuspendStep {
    public DrataDorActivity pendingActivity;
    public Object result;
    public int state;
    public final DrataDorActivity activity;

    public DrataDorContinuation(DrataDorActivity activity, SuspendCallback callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits; loadAirports receives this object
        // and can read both values.
        this.state |= Integer.MIN_VALUE;
        return DrataDorActivity.loadAirports(this.activity, null, null, false, this);
    }
}
