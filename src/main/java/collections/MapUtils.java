package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Map helpers in the shape of Kotlin's map operators: each returns a new insertion-ordered map.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The entries of map followed by those of other; a key in both keeps other's value. */
    public static LinkedHashMap plusAll(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** The entries of map with the pair's entry put last (or replacing the same key). */
    public static Map plusEntry(Map map, Pair pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.getFirst(), pair.getSecond());
        return result;
    }

    /** Kotlin's mapOf(vararg pairs): the pairs' entries in order, a later key replacing an earlier one. */
    public static LinkedHashMap mapOf(Pair... pairs) {
        LinkedHashMap result = new LinkedHashMap(pairs.length);
        for (Pair pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }
}
