// Stand-in for the document reader SDK's legacy camera preview (the vendor's reader, a device-side engine with a vendor service, is not
// served): the camera preview on the old camera API.
package camera;

public class CameraLegacyFragment extends CameraFragment {
}
