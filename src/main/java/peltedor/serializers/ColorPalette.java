// The fixed colours the story layers fall back to (light and dark themes, quiz answers, effect particles; ARGB).
package peltedor.serializers;

import app.peltedor.layer.ColorWrapper;

public enum ColorPalette {
    COLOR_141414(0xFF141414),
    COLOR_212121(0xFF212121),
    COLOR_262626(0xFF262626),
    COLOR_424242(0xFF424242),
    COLOR_434343(0xFF434343),
    COLOR_757575(0xFF757575),
    COLOR_E0E0E0(0xFFE0E0E0),
    COLOR_4DC2D9(0xFF4DC2D9),
    COLOR_51C41A(0xFF51C41A),
    COLOR_7AC7A3(0xFF7AC7A3),
    COLOR_94638C(0xFF94638C),
    COLOR_F26645(0xFFF26645),
    COLOR_FFB8B9(0xFFFFB8B9),
    COLOR_FFC75C(0xFFFFC75C),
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
