package app.decoder;

/** Input buffer to a decoder. */
public class InputBuffer extends app.codec.InputBuffer {

    /** Offset for the output timestamps, or {@link Long#MAX_VALUE} to use the buffer time. */
    public long timeUs;

    /**
     * timeUs defaults to 0, which init treats as a zero offset rather than Long.MAX_VALUE.
     */
    public InputBuffer() {
        super(1);
    }
}
