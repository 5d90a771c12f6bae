package app.serialization;

/* The state precondition the generated Hilt fragment base checks. */
public final class SerializersFactory {
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
