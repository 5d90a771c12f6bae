package player;

/** Receives player messages. */
public interface MessageTarget {
    void handleMessage(int messageType, Object message);
}
