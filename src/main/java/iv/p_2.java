package iv;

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
}
