/*
 * Appends a millisecond duration in compact units, largest first, skipping any unit that is zero.
 * For example 90061001 becomes 1d1h1m1s1ms and 3600000 becomes 1h.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final StringBuilder buffer;

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        buffer = new StringBuilder(33);
    }

    public static void appendDuration(long duration, StringBuilder stringBuilder) {
        // Zero needs its own case because every unit check below would be skipped and nothing
        // would be written.
        if (duration == 0L) {
            stringBuilder.append("0s");
            return;
        }

        stringBuilder.ensureCapacity(stringBuilder.length() + 27);
        boolean negated = false;
        if (duration < 0L) {
            stringBuilder.append("-");
            // Long.MIN_VALUE has no positive counterpart, so Long.MAX_VALUE is used for the day
            // count; both give 106751991167 whole days.
            if (duration == Long.MIN_VALUE) {
                duration = Long.MAX_VALUE;
                negated = true;
            } else {
                duration = -duration;
            }
        }

        if (duration >= 86400000L) {
            stringBuilder.append(duration / 86400000L);
            stringBuilder.append("d");
            duration %= 86400000L;
        }

        // Remainder of Long.MIN_VALUE's magnitude after whole days
        if (negated) {
            // Traced through the steps below, this prints 7h12m55s808ms, so Long.MIN_VALUE renders
            // as -106751991167d7h12m55s808ms.
            duration = 25975808L;
        }

        if (duration >= 3600000L) {
            stringBuilder.append(duration / 3600000L);
            stringBuilder.append("h");
            duration %= 3600000L;
        }

        if (duration >= 60000L) {
            stringBuilder.append(duration / 60000L);
            stringBuilder.append("m");
            duration %= 60000L;
        }

        if (duration >= 1000L) {
            stringBuilder.append(duration / 1000L);
            stringBuilder.append("s");
            duration %= 1000L;
        }

        if (duration > 0L) {
            stringBuilder.append(duration);
            stringBuilder.append("ms");
        }
    }
}
