/*
 * Builds a lookup indexed by PeltedorLayoutDirection ordinal that gives case number 1 for LTR and
 * 2 for RTL; any other constant keeps the default 0.
 */
package peltedor.callbacks;

import com.appsamurai.peltedor.PeltedorLayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$com$appsamurai$peltedor$PeltedorLayoutDirection;

    static {
        int[] map = new int[PeltedorLayoutDirection.values().length];
        map[PeltedorLayoutDirection.LTR.ordinal()] = 1;
        map[PeltedorLayoutDirection.RTL.ordinal()] = 2;
        $SwitchMap$com$appsamurai$peltedor$PeltedorLayoutDirection = map;
    }
}
