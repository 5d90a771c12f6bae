/*
 * Maps BaggageRowType indexes to switch-case numbers 1 to 4 for indexes 0, 2, 3 and 4. Index 1 and
 * any higher index stay 0, which selects no numbered case.
 */
package app.baggage.adapters;

import baggagemodel.BaggageRowType;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BaggageRowType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
