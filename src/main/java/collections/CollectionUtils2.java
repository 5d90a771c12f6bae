package collections;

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
}
