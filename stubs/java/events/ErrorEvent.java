// Stand-in for the video player's analytics error event (the player library is outside code).
package events;

public final class ErrorEvent {
    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorEvent(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
