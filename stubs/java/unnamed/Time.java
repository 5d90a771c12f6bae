// Stand-in for the document reader SDK's time format (the vendor's reader, a device-side engine with a vendor service, is not
// served): a duration in text after a prefix.
package unnamed;

public final class Time {
    private Time() {
    }

    public static String format(StringBuilder prefix, long value, String unit) {
        return prefix.append(value).append(unit).toString();
    }
}
