package iv;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map helpers under the short name the compiled code calls them by. */
public final class c0_2 {
    private c0_2() {
    }

    /** A new map with the pair added (plus). */
    public static <K, V> Map<K, V> r0(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    /** A map of the pairs, later keys winning (toMap). */
    public static <K, V> Map<K, V> t0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
