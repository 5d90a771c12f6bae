/*
 * Records the construction time and a window from 24 hours (86,400,000 ms) before it to 24 hours
 * after, in epoch milliseconds. Each of the three values reads the clock separately.
 */
package flightstatus.ui;

public final class TimeWindow{
    public final long createdAt;
    public final long windowStart;
    public final long windowEnd;

    public TimeWindow() {
        createdAt = System.currentTimeMillis();
        windowStart = System.currentTimeMillis() - (24L * 3600L * 1000L);
        windowEnd = System.currentTimeMillis() + (24L * 3600L * 1000L);
    }
}
