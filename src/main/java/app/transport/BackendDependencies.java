/*
 * Bundles the context and two clocks that BackendRegistry copies into each CreationContext.
 */
package app.transport;

import android.content.Context;

import time.Clock;

public final class BackendDependencies {
    public final Context context;
    public final Clock uptimeClock;
    public final Clock wallClock;

    /**
     * The arguments come in wall-clock, then uptime-clock order.
     */
    public BackendDependencies(Context context, Clock clock, Clock clock2) {
        this.context = context;
        this.wallClock = clock;
        this.uptimeClock = clock2;
    }
}
