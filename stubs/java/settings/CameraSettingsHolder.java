// Stand-in for the document reader SDK's camera settings, as the capture screen names them (the vendor's reader, a device-side engine with a vendor service, is not
// served): the settings the capture
// session holds (of.CameraSettingsHolder).
package settings;

public class CameraSettingsHolder extends of.CameraSettingsHolder {
}
