/*
 * Builds two lookups indexed by enum ordinal for switch dispatch. PeltedorEvent maps
 * StoryProductUpdated, StoryProductAdded and StoryProductRemoved to 1, 2 and 3. PlayMode maps
 * StoryGroup, Story and Default to 1, 2 and 3. Constants not listed keep the default 0.
 */
package peltedor.callbacks;

import com.appsamurai.peltedor.PlayMode;
import com.appsamurai.peltedor.analytics.PeltedorEvent;

public abstract class PeltedorEventSwitchMap {
    public static final int[] $SwitchMap$com$appsamurai$peltedor$analytics$PeltedorEvent;
    public static final int[] $SwitchMap$com$appsamurai$peltedor$PlayMode;

    static {
        int[] eventMap = new int[PeltedorEvent.values().length];
        eventMap[PeltedorEvent.StoryProductUpdated.ordinal()] = 1;
        eventMap[PeltedorEvent.StoryProductAdded.ordinal()] = 2;
        eventMap[PeltedorEvent.StoryProductRemoved.ordinal()] = 3;
        $SwitchMap$com$appsamurai$peltedor$analytics$PeltedorEvent = eventMap;
        int[] playModeMap = new int[PlayMode.values().length];
        playModeMap[PlayMode.StoryGroup.ordinal()] = 1;
        playModeMap[PlayMode.Story.ordinal()] = 2;
        playModeMap[PlayMode.Default.ordinal()] = 3;
        $SwitchMap$com$appsamurai$peltedor$PlayMode = playModeMap;
    }
}
