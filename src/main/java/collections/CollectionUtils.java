/*
 * Static generic wrappers with no state of their own. Each result comes from the matching
 * kotlin.collections call, except toArrayList, which copies the array's list view into a new
 * ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list and array helpers (getOrNull, firstOrNull, toList, asList, listOf, arrayListOf...) in the
 * static form the callers use: each hands on to the Kotlin runtime.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The index comes first, unlike Kotlin's receiver-first order, and an index outside the list
     * gives null: getOrNull(3, [a, b]) is null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T firstOrNull(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] array) {
        return CollectionsKt.listOf(array);
    }

    public static <T> ArrayList<T> arrayListOf(T[] array) {
        return CollectionsKt.arrayListOf(array);
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        // The elements are copied, so the new list does not follow later changes to the array,
        // unlike asList, whose list is backed by the array.
        return new ArrayList<>(ArraysKt.asList(array));
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
