/*
 * Maps each la.a1_2 ordinal to a switch case number 1–9; any ordinal beyond 8 keeps the default 0.
 */
package app.effects;

public abstract class LayerTypeMapping {

    // Switch table indexed by layer type ordinal.
    public static final int[] $SwitchMap$la$a1_2;

    static {
        int[] mapping = new int[la.a1_2.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[2] = 3;
        mapping[3] = 4;
        mapping[4] = 5;
        mapping[5] = 6;
        mapping[6] = 7;
        mapping[7] = 8;
        mapping[8] = 9;
        $SwitchMap$la$a1_2 = mapping;
    }
}
