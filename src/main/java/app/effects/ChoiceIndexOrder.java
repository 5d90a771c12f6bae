/*
 * Holds a fixed lookup table that maps value positions to the case numbers 1 to 4.
 */
package app.effects;

import enums.EnumValues;

public abstract class ChoiceIndexOrder {
    public static final int[] ORDER;

    static {
        // The table is sized by the values array, so fewer than four values make this initializer
        // throw; unlisted positions map to 0.
        int[] order = new int[EnumValues.values(4).length];
        order[2] = 1;
        order[3] = 2;
        order[0] = 3;
        order[1] = 4;
        ORDER = order;
    }
}
