// Stand-in for the document reader SDK's camera2 preview (the vendor's reader, a device-side engine with a vendor service, is not
// served): the camera preview on the camera2 API.
package camera;

public class Camera2Fragment extends CameraFragment {
}
