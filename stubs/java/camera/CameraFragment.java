// Stand-in for the document reader SDK's camera preview fragment (the vendor's reader, a device-side engine with a vendor service, is not
// served): a black preview area; once shown it looks the camera of its
// "cameraID" argument up in the camera service and tells its host whether it opened. It delivers no frames (there is
// no camera device here) and keeps the settings it is given.
package camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.ralnevio.documentreader.api.CameraHost;
import com.ralnevio.documentreader.api.RecognitionCallback;
import java.util.Arrays;

/**
 * Once resumed, a negative or absent cameraID counts as open when the camera service lists any
 * camera, and then takes the first listed id; a given id counts as open only if it appears in that
 * list, and a failed lookup counts as an empty list. setActive can only hold readiness back, since
 * isPreviewReady also needs an open camera and a created view.
 */
public abstract class CameraFragment extends Fragment {
    public int cameraId = -1;
    public int targetWidth;
    public int targetHeight;
    public int displayMode;
    public int previewMode;
    public int sensorRotation;
    public int previewWidth;
    public int previewHeight;
    public View previewView;
    public boolean autoFlash;
    public boolean flashAvailable;
    public boolean focusing;
    public boolean exposureStable;
    public boolean tapToFocusEnabled = true;
    private boolean cameraOpen;
    private boolean active;
    private boolean locked;
    private float zoom = 1.0F;
    private Integer iso;
    private Float exposureTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        previewView = new FrameLayout(inflater.getContext());
        previewView.setBackgroundColor(Color.BLACK);
        return previewView;
    }

    @Override
    public void onResume() {
        super.onResume();
        int requested = getArguments() == null ? -1 : getArguments().getInt("cameraID", -1);
        String[] ids;
        try {
            ids = ((CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE)).getCameraIdList();
        } catch (Exception e) {
            ids = new String[0];
        }
        cameraOpen = ids.length > 0 && (requested < 0 || Arrays.asList(ids).contains(String.valueOf(requested)));
        cameraId = cameraOpen && requested < 0 ? Integer.parseInt(ids[0]) : requested;
        active = cameraOpen;
        ((CameraHost) requireActivity()).onCameraSwitched(cameraOpen);
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isPreviewReady() {
        return cameraOpen && active && getView() != null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean usesJpeg() {
        return false;
    }

    public int getFrameWidth() {
        return targetWidth;
    }

    public int getFrameHeight() {
        return targetHeight;
    }

    public int getViewWidth() {
        return getView() == null ? 0 : getView().getWidth();
    }

    public int getViewHeight() {
        return getView() == null ? 0 : getView().getHeight();
    }

    public void refreshSize() {
        if (getView() != null) {
            previewWidth = getView().getWidth();
            previewHeight = getView().getHeight();
        }
    }

    public void refreshPreview() {
        refreshSize();
    }

    public int getOrientationMode(int cameraId) {
        return 1;
    }

    public Integer getIso() {
        return iso;
    }

    public void setIso(Integer iso) {
        this.iso = iso;
    }

    public Float getExposureTime() {
        return exposureTime;
    }

    /** The exposure time in nanoseconds. */
    public void setExposureTime(long exposure) {
        exposureTime = exposure / 1E09F;
    }

    public Float getFocusDistance() {
        return null;
    }

    /** The sensor's sensitivity range, which no camera gives here. */
    public Object getSensorInfo() {
        return null;
    }

    public boolean isWhiteLightOn() {
        return false;
    }

    public void setLocked(boolean exposure, boolean focus) {
        locked = exposure || focus;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void focusAt(Point point, RecognitionCallback callback) {
        focusing = cameraOpen;
    }

    public void cancelFocus() {
        focusing = false;
    }

    public void updateDocumentPosition(Object position) {
    }
}
