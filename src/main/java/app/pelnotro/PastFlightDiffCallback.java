package app.pelnotro;

import app.work.Navigation;

/**
 * Only the two-argument constructor limits kind to 0, 1 or 2. The one-argument form stores any
 * value.
 */
public final class PastFlightDiffCallback extends Navigation {
    public int kind;

    public PastFlightDiffCallback(int kind) {
        this.kind = kind;
    }

    // Any kind other than 1 or 2 falls back to 0.
    public PastFlightDiffCallback(int kind, int ignored) {
        this(kind == 1 ? 1 : (kind == 2 ? 2 : 0));
    }
}
