/*
 * Supplies the composition local that carries the selection registrar, plus a membership test that
 * tolerates null.
 */
package selection;

import java.util.Map;

import composition.DefaultPolicy;
import composition.LocalProvider;
import lambdas.SaverHolder;

public abstract class SelectionHolder {

    public static final LocalProvider localRegistrar;

    static {
        SaverHolder saverHolder = SaverHolder.instance;
        DefaultPolicy policy = DefaultPolicy.instance;
        localRegistrar = new LocalProvider(policy, saverHolder);
    }

    /**
     * True only when selectable is non-null, its sub-selection map is non-null and that map holds
     * key; a non-null selectable must be a PlaceableCache.
     */
    public static final boolean containsKey(Selectable selectable, long key) {
        Map entries;
        return (selectable == null || (entries = ((PlaceableCache) selectable).getEntries()) == null || !entries.containsKey(Long.valueOf(key))) ? false : true;
    }
}
