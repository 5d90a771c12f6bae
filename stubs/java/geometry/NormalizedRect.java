// Stand-in for the document reader SDK's normalized rectangle (the vendor's reader, a device-side engine with a vendor service, is not
// served): a rectangle in shares of the view's size.
package geometry;

public final class NormalizedRect {
    public float x;
    public float y;
    public float width;
    public float height;
}
