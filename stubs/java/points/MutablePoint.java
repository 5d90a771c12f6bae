// Stand-in for the document reader SDK's point (the vendor's reader is not served): x and y, set after it is made (the
// argument is the compiled constructor's flags; it sets nothing).
package points;

public final class MutablePoint {
    public int x;
    public int y;

    public MutablePoint(int flags) {
    }
}
