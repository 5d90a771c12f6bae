// Stand-in for the media player's track selection factory (the player library is not in the build); AppHelpers implements it.
package trackselection;

public interface TrackSelectionFactory {
}
