package iv;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the short name the compiled code calls them by. */
public final class p_2 {
    private p_2() {
    }

    /** The array as a list (toList). */
    public static <T> List<T> m1(T[] array) {
        return ArraysKt.toList(array);
    }

    /** The element at index, or null outside the array (getOrNull). */
    public static <T> T Z0(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** The first element; throws on an empty array (first). */
    public static <T> T W0(T[] array) {
        return ArraysKt.first(array);
    }

    /** The non-null elements as a new list (filterNotNull). */
    public static <T> ArrayList<T> U0(T[] array) {
        return ArraysKt.filterNotNullTo(array, new ArrayList<T>());
    }
}
