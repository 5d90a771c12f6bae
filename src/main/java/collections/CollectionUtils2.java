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

    /** The first element; throws for an empty list (Kotlin's first). */
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The last element; throws for an empty list (Kotlin's last). */
    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** Whether the iterable holds element (Kotlin's contains). */
    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** Kotlin's joinToString; mask is the compiled default-argument mask (bit 2 prefix, bit 4 postfix default to ""). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
