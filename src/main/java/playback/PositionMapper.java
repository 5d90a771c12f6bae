package playback;

/** Maps a playback time. */
public interface PositionMapper {
    long passThrough(long time);
}
