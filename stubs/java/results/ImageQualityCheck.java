// Stand-in for the document reader SDK's image quality check (the vendor's reader, a device-side engine with a vendor service, is not
// served): a check's type (0 glare) and result (0 failed, 1 passed).
package results;

public final class ImageQualityCheck {
    public int type;
    public int result;
}
