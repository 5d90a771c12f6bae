// Stand-in for the document reader SDK's camera settings (the vendor's reader is not served): the capture session
// holds them while the camera screen runs; this stand-in carries no settings of its own.
package of;

public class CameraSettingsHolder {
}
