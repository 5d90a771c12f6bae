/*
 * Offset delegate whose getOffset always returns 0, built with base arguments 0.0f and 0.
 */
package app.ui5;

import app.util.OffsetDelegate;

public final class NoOffsetDelegate extends OffsetDelegate {
    public NoOffsetDelegate() {
        super(0.0f, 0);
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
