// Stand-in for the document reader SDK's colour helper (the vendor's reader, a device-side engine with a vendor service, is not served): a colour with another alpha.
package colors;

public final class ColorHelper {
    public static int setAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
