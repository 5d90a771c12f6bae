// Stand-in for the media player's track selection definition (the player library is not in the build): a track group, the indices of its tracks to select from and the selection type.
package trackselection;

public final class TrackSelectionDefinition {
    public final Object group;
    public final int[] tracks;
    public final int type;

    public TrackSelectionDefinition(Object group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
