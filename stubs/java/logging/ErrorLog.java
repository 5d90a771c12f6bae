// Stand-in for the document reader SDK's error log (the vendor's reader, a device-side engine with a vendor service, is not
// served): an error to the log.
package logging;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Exception e) {
        android.util.Log.e("DocumentReader", String.valueOf(e.getMessage()), e);
    }
}
