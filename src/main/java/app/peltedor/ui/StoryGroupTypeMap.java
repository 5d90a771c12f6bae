/*
 * Maps each StoryGroupType ordinal to a switch case number: MomentsDefault to 1, Live to 2, and
 * every other type to the array's default of 0.
 */
package app.peltedor.ui;

import com.appsamurai.peltedor.StoryGroupType;

public abstract class StoryGroupTypeMap {
    public static final int[] $SwitchMap$com$appsamurai$peltedor$StoryGroupType;

    static {
        int[] iArr = new int[StoryGroupType.values().length];
        iArr[StoryGroupType.MomentsDefault.ordinal()] = 1;
        iArr[StoryGroupType.Live.ordinal()] = 2;
        $SwitchMap$com$appsamurai$peltedor$StoryGroupType = iArr;
    }
}
