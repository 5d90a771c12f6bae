// Stand-in for the document reader SDK's found document (the vendor's reader, a device-side engine with a vendor service, is not
// served): how much of the frame the document fills and its tilt.
package results;

public final class DocumentInfo {
    public int occupiedArea;
    public int tiltAngle;
}
