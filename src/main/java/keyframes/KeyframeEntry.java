package keyframes;

/** One keyframe of an animated value. */
public interface KeyframeEntry {
}
