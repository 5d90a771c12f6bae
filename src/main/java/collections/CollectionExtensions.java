/*
 * Three independent static helpers over iterables and lists; the private constructor stops
 * instantiation.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kotlin's collection helpers: toSet keeps the order, singleOrNull is null unless there is exactly one element,
 * first throws on an empty list.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Set toSet(Iterable items) {
        // A LinkedHashSet drops later duplicates, so [b, a, b] becomes {b, a}.
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Object singleOrNull(Iterable items) {
        // A List answers from its size alone; any other iterable is walked at most two elements,
        // so [x] gives x while [] or [x, y] gives null.
        if (items instanceof List) {
            List list = (List) items;
            return list.size() == 1 ? list.get(0) : null;
        }
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
