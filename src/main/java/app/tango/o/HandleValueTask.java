/*
 * Wraps one ValueHandler.handle call, with the handler and value fixed at construction, as a
 * Runnable for anything that accepts one.
 */
package app.tango.o;

final class HandleValueTask implements Runnable {
    private final ValueHandler handler;
    private final Object value;

    public HandleValueTask(ValueHandler handler, Object value) {
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final void run() {
        ValueHandler.handle(handler, value);
    }
}
