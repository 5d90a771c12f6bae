// Stand-in for the media player's adaptive track selection (the player library is not in the build): starts on the first
// candidate track; the bandwidth checkpoints and quality-change durations it adapts by are kept.
package trackselection;

import collect.CheckpointList;

import java.util.ArrayList;
import java.util.List;

public final class AdaptiveSelection extends BaseSelection {
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final CheckpointList checkpoints;

    public AdaptiveSelection(Object group, int[] tracks, int type, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, CheckpointList checkpoints) {
        super(group, tracks, type);
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.checkpoints = checkpoints;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    /** One checkpoint list per definition, index-aligned with definitions. */
    public static List<CheckpointList> adaptationCheckpoints(TrackSelectionDefinition[] definitions) {
        List<CheckpointList> lists = new ArrayList<>(definitions.length);
        for (int i = 0; i < definitions.length; i++) {
            lists.add(new CheckpointList());
        }
        return lists;
    }
}
