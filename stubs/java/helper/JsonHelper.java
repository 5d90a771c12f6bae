// Stand-in for the document reader SDK's request checks, as the capture screen calls them (the vendor's reader, a device-side engine with a vendor service, is not
// served): a recognition may start with a
// session and its arguments; a scenario is valid once one is set; LED values are written to their device files.
package helper;

import callback.ResultListener;
import com.ralnevio.documentreader.api.DocumentReader;
import error.ProcessingError;
import java.io.FileWriter;
import session.ReaderSession;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void validate() {
    }

    public static boolean canStart(ResultListener callback, boolean silent, ReaderSession session, Object[] args) {
        if (session == null || args == null) {
            if (!silent) callback.onFrameProcessed(4, null, new ProcessingError(500, "Reader is not initialized"));
            return false;
        }
        return true;
    }

    public static boolean isScenarioValid(ResultListener callback) {
        String scenario = DocumentReader.getInstance().config.scenario;
        return scenario != null && !scenario.isEmpty();
    }

    /** Writes value to a device file (an LED's brightness); a device without the file is left alone. */
    public static void writeValue(int on, int value, String path) {
        try (FileWriter out = new FileWriter(path)) {
            out.write(String.valueOf(value));
        } catch (Exception e) {
            DocumentReader.getInstance().logger.d("No device file " + path);
        }
    }
}
