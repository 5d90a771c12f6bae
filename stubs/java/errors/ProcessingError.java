// Stand-in for the document reader SDK's processing error (the vendor's reader is not served): a code and a message.
package errors;

public class ProcessingError {
    public final int code;
    public final String message;

    public ProcessingError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ProcessingError(Exception e) {
        this(500, String.valueOf(e.getMessage()));
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
