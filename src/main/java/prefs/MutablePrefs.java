/*
 * Holds preference values by key in an insertion-ordered map, with a frozen flag that makes set
 * fail with IllegalStateException. toPrefs copies the map into a new frozen instance, so edits to
 * the source afterwards don't reach the copy.
 */
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences values by key; frozen ones refuse changes. toPrefs() gives a frozen copy. */
public final class MutablePrefs implements Prefs {
    public final Map values;
    public final boolean frozen;

    public MutablePrefs(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    /**
     * The map is kept as given, not copied.
     */
    public MutablePrefs(Map values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(PrefKey key, Object value) {
        checkMutable();
        values.put(key, value);
    }

    /**
     * A new LinkedHashMap keeps the entry order.
     */
    public Prefs toPrefs() {
        return new MutablePrefs(new LinkedHashMap(values), true);
    }

    @Override
    public boolean equals(Object other) {
        // Only the maps are compared, so a frozen copy equals its source while their contents
        // match.
        return other instanceof MutablePrefs && ((MutablePrefs) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
