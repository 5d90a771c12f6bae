package iv;

import java.util.Collection;

/** Kotlin's collection helpers under the short name the compiled code calls them by. */
public final class q_2 {
    private q_2() {
    }

    /** The iterable's size when it is a collection, else the default (collectionSizeOrDefault). */
    public static int Y0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
