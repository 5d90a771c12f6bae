/*
 * Builds a table sized by EnumValues.values(4) that maps positions 2, 3, 0 and 1 to 1 through 4.
 * Any other positions stay 0.
 */
package app.effects;

import enums.EnumValues;

public abstract class ViewModeMap {
    public static final int[] viewModeOrder;

    static {
        int[] iArr = new int[EnumValues.values(4).length];
        iArr[2] = 1;
        iArr[3] = 2;
        iArr[0] = 3;
        iArr[1] = 4;
        viewModeOrder = iArr;
    }
}
