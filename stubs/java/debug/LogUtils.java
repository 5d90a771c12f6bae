// Stand-in for the document reader SDK's debug log (the vendor's reader, a device-side engine with a vendor service, is not
// served): a named value to the log.
package debug;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logValue(String name, int value, String tag) {
        android.util.Log.d(tag, name + value);
    }
}
