// Room's "query returned no rows" error under the name the code imports (androidx.room.EmptyResultSetException).
package x7;

public class EmptyResultException extends androidx.room.EmptyResultSetException {
    public EmptyResultException(String message) {
        super(message);
    }
}
