// Stand-in for the video player's listener event (the player library is outside code): what kind of event and its value.
package mapping;

public final class ResultMapper {
    public final int kind;
    public final Object value;

    public ResultMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
