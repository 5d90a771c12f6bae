/*
 * Receiver that casts each accepted object to TaskHolder and passes it to TaskTracker.process; any
 * other type throws ClassCastException.
 */
package app.tango.internal;

final class ClickReceiver implements com.welrorel.protection.functional.Receiver {
    public static final ClickReceiver INSTANCE = new ClickReceiver();

    public ClickReceiver() {
    }

    @Override
    public final void accept(Object obj) {
        TaskTracker.process((TaskHolder) obj);
    }
}
