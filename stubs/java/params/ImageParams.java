// Stand-in for the document reader SDK's image parameters (the vendor's reader, a device-side engine with a vendor service, is not
// served): a frame's size, format, light, camera values and crop.
package params;

public final class ImageParams {
    public int width;
    public int height;
    public int pixelFormat;
    public int isJpeg;
    public int lightType;
    public int angle;
    public int iso;
    public double focusDistance;
    public double exposureTime;
    public Float brightness;
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;

    public ImageParams(int width, int height, int pixelFormat) {
        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;
    }
}
