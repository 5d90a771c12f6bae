// The fixed colours the story layers fall back to for their light and dark themes (ARGB).
package peltedor.serializers;

import app.peltedor.layer.ColorWrapper;

public enum ColorPalette {
    COLOR_141414(0xFF141414),
    COLOR_212121(0xFF212121),
    COLOR_262626(0xFF262626),
    COLOR_434343(0xFF434343),
    COLOR_757575(0xFF757575),
    COLOR_E0E0E0(0xFFE0E0E0),
    COLOR_F7F7F7(0xFFF7F7F7),
    COLOR_CC000000(0xCC000000),
    COLOR_CCFFFFFF(0xCCFFFFFF);

    private final int color;

    ColorPalette(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public ColorWrapper toColorWrapper() {
        return new ColorWrapper(color);
    }
}
