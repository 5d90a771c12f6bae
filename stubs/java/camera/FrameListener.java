// Stand-in for the document reader SDK's preview frame listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): a preview frame's bytes.
package camera;

public interface FrameListener {
    void onFrame(byte[] data);
}
