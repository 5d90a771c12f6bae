/*
 * Wraps one value with a flag that marks it as already handled.
 */
package app.events2;

public final class ConsumableEvent {
    public final Object content;
    public boolean consumed;

    public ConsumableEvent(Object content) {
        this.content = content;
    }
}
