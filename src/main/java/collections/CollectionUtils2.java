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

    /** The element at index, or null outside the list (Kotlin's getOrNull). */
    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** The elements sorted by comparator, as a new list (Kotlin's sortedWith). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
