// Stand-in for the document reader SDK's camera light callback (the vendor's reader, a device-side engine with a vendor service, is not
// served): the screen's light callback (no member of it is called).
package flash;

public interface CameraCallback {
}
