/*
 * Holds a lookup table from HandleKind ordinals to switch case numbers: ordinal 1 maps to 1, 2
 * maps to 2 and 0 maps to 3, and any other ordinal stays 0.
 */
package selection;

import textfield.HandleKind;

public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$h0$t0_2;

    static {
        int[] table = new int[HandleKind.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$h0$t0_2 = table;
    }
}
