// Stand-in for the media player's track selection (the player library is not in the build): the group it selects from and the selected track.
package trackselection;

public interface TrackSelection {
    Object getTrackGroup();

    int getSelectedIndex();
}
