/*
 * Passes each ConsumableEvent's content to the handler at most once: the first onChanged marks the
 * event consumed, later deliveries of the same event skip it, and null content is never passed on.
 */
package app.events2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver implements Observer {
    public final Function1 handler;

    public EventObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        ConsumableEvent consumableEvent = (ConsumableEvent) obj;
        Object content = null;
        if (!consumableEvent.consumed) {
            consumableEvent.consumed = true;
            content = consumableEvent.content;
        }
        if (content != null) {
            this.handler.invoke(content);
        }
    }
}
