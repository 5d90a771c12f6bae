// Stand-in for the document reader SDK's picture description (the vendor's reader is not served): size, format and page.
package recognition;

public final class ImageInputParam {
    public final int width;
    public final int height;
    public final int type;
    public int pageIndex;

    public ImageInputParam(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
