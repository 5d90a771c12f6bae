package androidx.fragment.app;

/**
 * The unchecked exception that the compiled code throws under this short name; kind tells the case apart (15: a state
 * the code does not expect, 12: input left over, 18: a failing undelivered-element handler).
 */
public final class z_2 extends RuntimeException {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public z_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public z_2(String message, int kind, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
