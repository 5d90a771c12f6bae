/*
 * Holds a duration split into days, hours, minutes and seconds, and renders it. The total getters
 * fold a larger unit into a smaller one when the larger unit is not among the displayed units, so
 * a template that omits it loses no time. formatTime gives a fixed colon-separated form with an
 * optional day prefix.
 */
package duration.format;

import java.util.Set;

import hashing.HashCombiner;

import unnamed.Utils;

import account.buymiles.AppUtils;

public final class DateTimeField {
    public final long days, hours, minutes, seconds;

    public DateTimeField(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Example: 1 day 2 hours gives 2 when DAY is displayed, otherwise 1 * 24 + 2 = 26.
     */
    public final long getTotalHours(Set displayedUnits) {
        if (displayedUnits.contains(DurationUnit.DAY)) {
            return hours;
        }
        return (days * 24) + hours;
    }

    /**
     * Days appear as a number followed by "/" only when positive, so 2 days gives "2/" before
     * hours, minutes and seconds, and 0 days gives no prefix.
     */
    public final String formatTime() {
        long j = this.days;
        return Utils.newBuilderWith(j > 0 ? j + "/" : "").append(AppUtils.formatTimePart(this.hours)).append(':')
                .append(AppUtils.formatTimePart(this.minutes)).append(':')
                .append(AppUtils.formatTimePart(this.seconds)).toString();
    }

    /**
     * Example for 1 day 1 hour 1 minute: with HOUR shown the result is 1, with DAY but not HOUR it
     * is 61, and with neither it is 61 + 1440 = 1501.
     */
    public final long getTotalMinutes(Set displayedUnits) {
        if (displayedUnits.contains(DurationUnit.HOUR)) {
            return this.minutes;
        }
        long j = (this.hours * 60) + this.minutes;
        if (displayedUnits.contains(DurationUnit.DAY)) {
            return j;
        }
        return j + (this.days * 24 * 60);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeField)) {
            return false;
        }
        DateTimeField that = (DateTimeField) obj;
        return this.days == that.days && this.hours == that.hours && this.minutes == that.minutes && this.seconds == that.seconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seconds) + HashCombiner.combine(this.minutes, HashCombiner.combine(this.hours, Long.hashCode(this.days) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "DateTimeField(day=" + this.days + ", hour=" + this.hours + ", minute=" + this.minutes + ", second=" + this.seconds + ")";
    }
}
