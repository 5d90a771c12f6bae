package collections;

import java.util.Comparator;
import java.util.List;

/**
 * List helpers in the shape of Kotlin's collection functions.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The elements sorted by comparator, as a new list (Kotlin's sortedWith). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
