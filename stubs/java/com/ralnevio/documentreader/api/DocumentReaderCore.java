// Stand-in for the document reader SDK's reader core, as its crop screen calls it (the vendor's reader, a device-side engine
// with a vendor service, is not served): the same reader as DocumentReader and a0_2. It is ready while a scan request runs;
// a picture is answered as DocumentReader answers it (no document found), and the end of the crop goes to the scan
// request's completion.
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.graphics.Bitmap;
import callback.ResultListener;
import error.ProcessingError;
import recognition.RecognitionInput;

public final class DocumentReaderCore {
    public final a0_2.Logger logger = a0_2.i().a;
    public final Params params = new Params();

    /** Hands the action and error to the scan request's completion; the reader is free for the next scan. */
    public void complete(int action, ProcessingError error) {
        DocumentReader.getInstance().complete(action, error);
    }

    /** Closes the screen and hands the action and error to the completion. */
    public void close(Activity activity, int action, ProcessingError error) {
        DocumentReader.getInstance().notifyCompleted(activity, action, error);
    }

    /** Ready while a scan request runs; else the callback gets the error and nothing starts. */
    public boolean isReady(ResultListener callback) {
        if (a0_2.i().f) return true;
        callback.onFrameProcessed(ScanCompletion.ERROR, null, new ProcessingError("DocumentReader not init"));
        return false;
    }

    public void recognize(Bitmap image, RecognitionInput input, ResultListener callback) {
        DocumentReader.getInstance().processBitmap(image, null, callback);
    }

    /** The parameters of the next recognition: the document's corners the user picked. */
    public static final class Params {
        public geometry.Quad documentQuad;
    }
}
