// How a story layer animates: enter and exit key frames, emphasis, duration (600 ms unless given), the unit it is
// split into (Box unless given), the direction and the scheme's name ("counter" rolls digits).
package app.peltedor.layer;

import java.util.List;

public final class AnimationScheme {
    public final List<KeyFrameScheme> enter;
    public final List<KeyFrameScheme> exit;
    public final List<Float> emphasis;
    public final Long duration;
    public final AnimationUnit unit;
    public final AnimationDirection direction;
    public final String name;

    // seen has bit n set for each element n that the story data held; the others get their defaults.
    public AnimationScheme(int seen, List<KeyFrameScheme> enter, List<KeyFrameScheme> exit, List<Float> emphasis, Long duration, AnimationUnit unit, AnimationDirection direction, String name) {
        this.enter = (seen & 1) == 0 ? null : enter;
        this.exit = (seen & 2) == 0 ? null : exit;
        this.emphasis = (seen & 4) == 0 ? null : emphasis;
        this.duration = (seen & 8) == 0 ? Long.valueOf(600L) : duration;
        this.unit = (seen & 16) == 0 ? AnimationUnit.Box : unit;
        this.direction = (seen & 32) == 0 ? null : direction;
        this.name = (seen & 64) == 0 ? null : name;
    }
}
