// Colour helpers of the story views: a colour with a given alpha, and the #AARRGGBB text story data writes.
package peltedor.util;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The colour with its alpha set to the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(float alpha, int color) {
        return (Math.round(alpha * 255f) << 24) | (color & 0x00FFFFFF);
    }

    public static String toColorHex(int color) {
        return String.format("#%08X", color);
    }
}
