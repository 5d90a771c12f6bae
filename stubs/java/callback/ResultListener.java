// Stand-in for the document reader SDK's result listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): a processed frame's status, results and error.
package callback;

import error.ProcessingError;
import results.ProcessingResult;

public interface ResultListener {
    void onFrameProcessed(int status, ProcessingResult results, ProcessingError error);
}
