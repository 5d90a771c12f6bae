// Stand-in for the video player's engine (the player library is outside code, its renamed build is not served): the
// analytics collector and the listener set that the player's event runnables reach.
package engine;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public Object analyticsCollector;
    public final Listeners listeners = new Listeners();

    /** The player's listeners: each event is handed to every one of them, with the event's flag. */
    public static final class Listeners {
        public final List<Listener> items = new ArrayList<>();

        public void sendEvent(int eventFlag, Object event) {
            for (Listener listener : new ArrayList<>(items)) {
                listener.onEvent(eventFlag, event);
            }
        }
    }

    public interface Listener {
        void onEvent(int eventFlag, Object event);
    }
}
