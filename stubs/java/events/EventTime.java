// Stand-in for the video player's analytics event time (the player library is outside code): when an event happened.
package events;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
