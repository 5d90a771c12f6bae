// Stand-in for the document reader SDK's request checks (the vendor's reader is not served): a scan needs a
// configuration, and the reader is ready once it has one; a failed check is reported to the completion as action 4.
package helpers;

import android.app.Activity;
import com.ralnevio.documentreader.api.ScanCompletion;
import errors.ProcessingError;
import readerconfig.ReaderConfig;
import scan.ScanRequest;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static boolean isRequestInvalid(ScanCompletion completion, ScanRequest request, Activity activity) {
        if (request == null || request.config == null || activity == null) {
            completion.onCompleted(ScanCompletion.ERROR, null, new ProcessingError(400, "Invalid scan request"));
            return true;
        }
        return false;
    }

    public static boolean isReaderReady(ScanCompletion completion, boolean silent, ReaderConfig config) {
        if (config == null) {
            if (!silent) {
                completion.onCompleted(ScanCompletion.ERROR, null, new ProcessingError(500, "Reader is not initialized"));
            }
            return false;
        }
        return true;
    }
}
