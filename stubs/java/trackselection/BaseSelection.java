// Stand-in for the media player's base track selection (the player library is not in the build): a group, its candidate tracks and the selection type.
package trackselection;

public abstract class BaseSelection implements TrackSelection {
    public final Object group;
    public final int[] tracks;
    public final int type;

    protected BaseSelection(Object group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }

    @Override
    public Object getTrackGroup() {
        return group;
    }
}
