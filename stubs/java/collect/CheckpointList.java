// Stand-in for the media player's list of bandwidth adaptation checkpoints of one track selection (the player library is not in the build).
package collect;

import java.util.ArrayList;

public final class CheckpointList extends ArrayList<long[]> {
}
