// Stand-in for the video player's analytics event carrying a text (the player library is outside code).
package events;

public final class StringEvent {
    public final EventTime eventTime;
    public final String value;
    public final int kind;

    public StringEvent(EventTime eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
