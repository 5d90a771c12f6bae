/*
 * Lists countdown placeholders; formatRemaining switches on ordinal, so reordering constants
 * changes which case handles each.
 */
package duration.format;

public enum DurationUnit {
    DAY("{DD}"),
    HOUR("{HH}"),
    MINUTE("{MM}"),
    SECOND("{SS}"),
    HOUR_MINUTE_SECOND("{HH:MM:SS}"),
    HOUR_MINUTE("{HH:MM}"),
    MINUTE_SECOND("{MM:SS}");

    public final String pattern;

    DurationUnit(String key) {
        this.pattern = key;
    }
}
