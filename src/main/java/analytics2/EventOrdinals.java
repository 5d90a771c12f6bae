package analytics2;

import animation2.ArrayUtils;

public abstract class EventOrdinals {
    public  static final int[] ordinals;

    // Switch map from enum ordinals to case numbers.
    static {
        int[] mapping = new int[ArrayUtils.createIntArray(1).length];
        // If an enum constant no longer exists, its slot stays 0, which means no case.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinals = mapping;
    }

}
