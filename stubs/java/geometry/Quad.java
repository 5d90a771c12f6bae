// Stand-in for the document reader SDK's quadrangle (the vendor's reader is not served): a document's four corners.
package geometry;

import points.MutablePoint;

public final class Quad {
    public MutablePoint leftTop;
    public MutablePoint rightTop;
    public MutablePoint leftBottom;
    public MutablePoint rightBottom;
}
