/*
 * Holds a work operation's state. Every state is passed to liveData's k, and a success or failure
 * also settles tracker, with the success value or the failure's throwable.
 */
package app.labels;

import ancillary.ComposeErrors;
import futures.SettableResult;
import work.FailureState;
import work.SuccessState;
import work.WorkOperation;

/** {@link WorkOperation} implementation that posts its state and settles a result on success or failure. */
public final class WorkStateHolder implements WorkOperation {

    public final androidx.lifecycle.MutableLiveData liveData;
    public final SettableResult tracker;

    public WorkStateHolder() {
        liveData = new androidx.lifecycle.MutableLiveData();
        tracker = new SettableResult();
        // Runs in the constructor, so the initial state is in place before any caller sees the
        // holder.
        setState(WorkOperation.INITIAL_STATE);
    }

    public final void setState(ComposeErrors state) {
        liveData.k(state);
        // Other states change only liveData, leaving tracker pending.
        if (state instanceof SuccessState) {
            tracker.set((SuccessState) state);
        } else if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            tracker.setException(failure.throwable);
        }
    }
}
