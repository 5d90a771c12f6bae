package iv;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the short name the compiled code calls them by. */
public final class t_2 {
    private t_2() {
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T r1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static <T> T z1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The elements that are not null (filterNotNull). */
    public static <T> List<T> p1(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** The distinct elements as a set (toSet). */
    public static <T> java.util.Set<T> b2(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The elements as a list (toList). */
    public static <T> List<T> P1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The first element, or null for an empty list (firstOrNull). */
    public static <T> T t1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The first element, or null when there is none (firstOrNull). */
    public static <T> T s1(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }
}
