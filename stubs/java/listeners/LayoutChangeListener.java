// Stand-in for the document reader SDK's overlay layout listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): a new overlay size updates the camera's parameters.
package listeners;

import android.view.View;
import com.ralnevio.documentreader.api.CaptureActivity3;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final CaptureActivity3 activity;

    public LayoutChangeListener(int kind, CaptureActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) activity.updateCameraParams();
    }
}
