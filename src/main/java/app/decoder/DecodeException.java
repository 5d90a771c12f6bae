package app.decoder;

import app.media.ErrorInfo;

/**
 * Media decoder related exceptions.
 */
public final class DecodeException extends app.playback.MediaException {

    /**
     * Constructs an instance with the given error message and cause.
     */
    public DecodeException(String message, Throwable cause) {
        // Both message constructors always pass 0 as the last argument to the base exception.
        super(message, cause, 0);
    }

    /**
     * Constructs an instance with the given error message.
     */
    public DecodeException(String message) {
        super(message, 0);
    }

    /**
     * Constructs an instance with a formatted error information.
     */
    public DecodeException(ErrorInfo errorInfo) {
        // This form passes only the error info.
        super(errorInfo);
    }
}
