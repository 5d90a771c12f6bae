// Stand-in for the video player's analytics collector (the player library is outside code): stamps events with the
// current time and hands them to its listeners.
package events;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class DefaultCollector {
    public final List<Listener> listeners = new ArrayList<>();

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(eventTime, eventId, event);
        }
    }

    public interface Listener {
        void onEvent(EventTime eventTime, int eventId, Object event);
    }
}
