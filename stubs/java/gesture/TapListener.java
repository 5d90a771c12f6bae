// Stand-in for the document reader SDK's tap listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): a tap focuses the camera at the point tapped.
package gesture;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.ralnevio.documentreader.api.CaptureActivity3;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {
    private final CaptureActivity3 activity;

    public TapListener(CaptureActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Point point = activity.mapTouchToPoint(e.getX(), e.getY());
        if (point != null) activity.cameraFragment.focusAt(point, null);
        return point != null;
    }
}
