// Stand-in for the media player's fixed track selection (the player library is not in the build): always the one track it was given.
package trackselection;

public final class FixedSelection extends BaseSelection {
    public FixedSelection(int track, int type, Object group) {
        super(group, new int[]{track}, type);
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }
}
