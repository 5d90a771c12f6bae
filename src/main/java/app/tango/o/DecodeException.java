/*
 * Unchecked exception for decoding failures, built with or without a message.
 */
package app.tango.o;

public class DecodeException extends RuntimeException {
    public DecodeException() {
    }

    public DecodeException(String message) {
        super(message);
    }
}
