/*
 * Adapts a two-argument SuspendAction into a java.util.Comparator by invoking it on each pair and
 * returning the int value of the Number it yields; both kind values give the same ordering.
 */
package selection;

import java.util.Comparator;

import functions.SuspendAction;
import layoutnodes.SharedArrays;

public final class ComparatorAdapter implements Comparator {

    public final int kind;

    public final SuspendAction comparison;

    public ComparatorAdapter(SuspendAction comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Number) this.comparison.invoke(obj, obj2)).intValue();
            default:
                int[] values = SharedArrays.values;
                return ((Number) this.comparison.invoke(obj, obj2)).intValue();
        }
    }
}
