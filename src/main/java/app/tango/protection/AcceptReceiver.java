/*
 * Adapts a Receiver callback to an AcceptHandler: each received object is cast to accept and
 * dispatched with the stored handler.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.accept;

final class AcceptReceiver implements Receiver {
    private final AcceptHandler clickable;

    public AcceptReceiver(AcceptHandler clickable) {
        this.clickable = clickable;
    }

    @Override
    public final void accept(Object clickEvent) {
        // An argument that is not an accept throws ClassCastException before dispatch runs.
        AcceptDispatcher.dispatch(this.clickable, (accept) clickEvent);
    }
}
