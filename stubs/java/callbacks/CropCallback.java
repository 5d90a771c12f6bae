// Stand-in for the document reader SDK's crop result callback (the vendor's reader is not served): the crop screen closes
// and its result (what was read, the status and error) goes to the scan request's completion.
package callbacks;

import android.view.View;
import callback.ResultListener;
import com.ralnevio.documentreader.api.CropImageActivity;
import com.ralnevio.documentreader.api.DocumentReader;
import error.ProcessingError;
import results.ProcessingResult;

public final class CropCallback implements ResultListener {
    private final CropImageActivity activity;

    public CropCallback(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFrameProcessed(int status, ProcessingResult results, ProcessingError error) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.cropInProgress = false;
        DocumentReader.getInstance().results = results;
        DocumentReader.getInstance().notifyCompleted(activity, status, error);
    }
}
