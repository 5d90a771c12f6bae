/*
 * Turns the seconds left until a fixed end time into display text. formatRemaining splits the
 * remaining time into days, hours, minutes and seconds, held in a DateTimeField. It then fills the
 * template given to the constructor with those values, one DurationUnit placeholder at a time. The
 * set of placeholders to fill comes from a lazily computed value in delegate. Each unit's value
 * also depends on which other units are in that set, so absent larger units are folded into
 * smaller ones.
 */
package duration.format;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.Serializable;
import java.util.Set;

import app.rendering.DispatchTask;

import account.buymiles.AppUtils;

import text.regex.StringUtils;

public final class CountdownFormatter {
    /**
     * Kotlin Lazy built from a DispatchTask; formatRemaining reads its value as the Set of
     * DurationUnit placeholders to fill, computed on first use.
     */
    public final Object delegate;
    /**
     * End time in epoch seconds, compared with the current clock on every formatRemaining call.
     */
    public long expiryTime;
    /**
     * Holds the template String passed as format; a null template makes formatRemaining return the
     * plain formatTime text.
     */
    public final Serializable persistenceService;

    public CountdownFormatter(String format, long endTimeInSeconds) {
        this.persistenceService = format;
        this.expiryTime = endTimeInSeconds;
        DispatchTask task = new DispatchTask(28, this);
        this.delegate = LazyKt.lazy(task);
    }

    public final String formatRemaining() {
        DateTimeField dateTimeField;
        long currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
        long j = this.expiryTime;
        // Once the end time is reached or passed, the countdown shows all zeros instead of
        // negative values.
        if (currentTimeSeconds >= j) {
            dateTimeField = null;
        } else {
            long timeLeftSeconds = j - currentTimeSeconds;
            // Example: 90061 seconds left gives 1 day (86400), 3661 left gives 1 hour, (90061 %
            // 3600) / 60 gives 1 minute, and 1 second remains.
            long days = timeLeftSeconds / 86400;
            long remainderAfterDays = timeLeftSeconds % 86400;
            long hours = remainderAfterDays / 3600;
            long minutes = (timeLeftSeconds % 3600) / 60;
            dateTimeField = new DateTimeField(days, hours, minutes, timeLeftSeconds % 60);
        }
        if (dateTimeField == null) {
            dateTimeField = new DateTimeField(0L, 0L, 0L, 0L);
        }
        String result = (String) this.persistenceService;
        if (result == null) {
            return dateTimeField.formatTime();
        }
        Set<DurationUnit> displayedUnits = (Set<DurationUnit>) ((Lazy) delegate).getValue();
        if (displayedUnits == null) {
            return dateTimeField.formatTime();
        }

        // Placeholders are replaced in the set's iteration order. DAY with zero days, or HOUR with
        // no hours and no DAY unit, replaces the whole result and leaves the loop, discarding
        // earlier substitutions.
        for (DurationUnit unit : displayedUnits) {
            switch (unit.ordinal()) {
                case 0:
                    if (dateTimeField.days == 0) {
                        result = dateTimeField.formatTime();
                    } else {
                        result = StringUtils.replace(result, unit.pattern, String.valueOf(dateTimeField.days));
                        continue;
                    }
                    break;
                case 1:
                    long totalHours = dateTimeField.getTotalHours(displayedUnits);
                    // Without DAY, getTotalHours has already folded days into hours, so 1 day 2
                    // hours fills {HH} with 26.
                    if (displayedUnits.contains(DurationUnit.DAY) || totalHours != 0) {
                        result = StringUtils.replace(result, unit.pattern, String.valueOf(totalHours));
                        continue;
                    } else {
                        result = AppUtils.formatTimePart(dateTimeField.minutes) + ":" + AppUtils.formatTimePart(dateTimeField.seconds);
                    }
                    break;
                case 2:
                    result = StringUtils.replace(result, unit.pattern, String.valueOf(dateTimeField.getTotalMinutes(displayedUnits)));
                    continue;
                case 3:
                    // Larger units that are not shown are folded into the seconds.
                    long totalSeconds = dateTimeField.seconds;
                    if (!displayedUnits.contains(DurationUnit.MINUTE)) {
                        totalSeconds += dateTimeField.minutes * 60;
                        if (!displayedUnits.contains(DurationUnit.HOUR)) {
                            totalSeconds += dateTimeField.hours * 60 * 60;
                            if (!displayedUnits.contains(DurationUnit.DAY)) {
                                totalSeconds += dateTimeField.days * 24 * 60 * 60;
                            }
                        }
                    }
                    // Example: with only {SS} shown, 1 day 1 hour 1 minute 1 second becomes 1 + 60
                    // + 3600 + 86400 = 90061.
                    result = StringUtils.replace(result, unit.pattern, String.valueOf(totalSeconds));
                    continue;
                case 4:
                    result = StringUtils.replace(result, unit.pattern, AppUtils.formatTimePart(dateTimeField.getTotalHours(displayedUnits)) + ":" + AppUtils.formatTimePart(dateTimeField.minutes) + ":" + AppUtils.formatTimePart(dateTimeField.seconds));
                    continue;
                case 5:
                    result = StringUtils.replace(result, unit.pattern, AppUtils.formatTimePart(dateTimeField.getTotalHours(displayedUnits)) + ":" + AppUtils.formatTimePart(dateTimeField.minutes));
                    continue;
                case 6:
                    result = StringUtils.replace(result, unit.pattern, AppUtils.formatTimePart(dateTimeField.getTotalMinutes(displayedUnits)) + ":" + AppUtils.formatTimePart(dateTimeField.seconds));
                    continue;
                default:
                    continue;
            }
            break;
        }
        return result;
    }
}
