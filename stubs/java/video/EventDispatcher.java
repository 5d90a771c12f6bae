// Stand-in for the video player's renderer event dispatcher (the player library is outside code): the listener that
// its posted events go to.
package video;

public class EventDispatcher {
    public final Object listener;

    public EventDispatcher(Object listener) {
        this.listener = listener;
    }
}
