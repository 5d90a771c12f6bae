// One key frame of a story layer's enter or exit animation: position (x, y), rotation, opacity and scale, each
// absent (null) unless the story data held it.
package app.peltedor.layer;

public final class KeyFrameScheme {
    public final Float x;
    public final Float y;
    public final Float rotation;
    public final Float opacity;
    public final Float scale;

    // seen has bit n set for each element n that the story data held; the others stay null.
    public KeyFrameScheme(int seen, Float x, Float y, Float rotation, Float opacity, Float scale) {
        this.x = (seen & 1) == 0 ? null : x;
        this.y = (seen & 2) == 0 ? null : y;
        this.rotation = (seen & 4) == 0 ? null : rotation;
        this.opacity = (seen & 8) == 0 ? null : opacity;
        this.scale = (seen & 16) == 0 ? null : scale;
    }
}
