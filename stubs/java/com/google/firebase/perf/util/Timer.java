// Stand-in for Firebase Performance's Timer (not served): the time it was made, and the time passed since, in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    /** Microseconds of the monotonic clock when this timer was made. */
    public final long b;

    public Timer() {
        b = System.nanoTime() / 1000;
    }

    /** Microseconds passed since this timer was made. */
    public long a() {
        return System.nanoTime() / 1000 - b;
    }
}
