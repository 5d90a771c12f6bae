package animation;

import keyframes.KeyframeEntry;

/** The keyframes of an animated value. */
public interface KeyframesSource {
    boolean setProgress(float progress);
    KeyframeEntry createAdapter();
    boolean canSeek(float percent);
}
