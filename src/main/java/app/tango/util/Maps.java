/*
 * Map helpers for building a single entry, copying an iterable of entries and collecting varargs
 * entries, all routed through dispatch. The integer arithmetic in dispatch reduces to key + check
 * with the time cancelling out: for entry, 1957799180 + (-1957799179) gives 1, which builds a
 * SimpleEntry; copyOf gives 2, which copies into a HashMap; and ofEntries gives 0, which reaches
 * fromArray. That method wraps the array as a list and dispatches again with the copyOf keys.
 */
package app.tango.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Maps {
    private static int flowCounter;
    private static int flowMirror = 1;

    /**
     * The returned AbstractMap.SimpleEntry is mutable through setValue.
     */
    public static <K, V> Map.Entry<K, V> entry(K key, V value) {
        return (Map.Entry) dispatch(new Object[]{key, value}, 1957799180, -1957799179, (int) System.currentTimeMillis());
    }

    /**
     * Entries go into a HashMap in iteration order, so a later entry with a duplicate key replaces
     * the earlier value; the result is an unmodifiable view.
     */
    public static <K, V> Map<K, V> copyOf(Iterable<Map.Entry<K, V>> entries) {
        return (Map) dispatch(new Object[]{entries}, 1299021282, -1299021280, (int) System.currentTimeMillis());
    }

    @SafeVarargs
    public static <K, V> Map<K, V> ofEntries(Map.Entry<K, V>... entries) {
        return (Map) dispatch(new Object[]{entries}, -824498365, 824498365, (int) System.currentTimeMillis());
    }

    /**
     * The array is wrapped with Arrays.asList and copied through the selector 2 path, so duplicate
     * keys follow the same last-one-wins rule as copyOf.
     */
    private static Object fromArray(Object[] args) {
        Map.Entry[] entries = (Map.Entry[]) args[0];
        int step = flowCounter + 32;
        int next = ((step | 0xffffffff) << 1) - ~step;
        flowMirror = next % 128;
        int branch = next % 2 == 0 ? 90 : 67;
        Object[] copyArgs = {Arrays.asList(entries)};
        if (branch == 90) {
            Map copied = (Map) dispatch(copyArgs, 1299021282, -1299021280, (int) System.currentTimeMillis());
            throw null;
        }
        return (Map) dispatch(copyArgs, 1299021282, -1299021280, (int) System.currentTimeMillis());
    }

    // Selects the operation encoded by key, check and time.
    public static Object dispatch(Object[] args, int key, int check, int time) {
        int notCheck = ~check;
        int neither = ~(time | check);
        // Because ~(time | check) never shares bits with check, it cancels between the first and
        // third products, and the whole expression equals key + check.
        int selector = (~(~key | notCheck) | neither) * 196 + ((check | key) * 392 + ((~(notCheck | key) | neither) * -196 + (check * -195 + key * -391)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                result = fromArray(args);
            } else {
                Iterable iterable = (Iterable) args[0];
                // Put order decides duplicates: for entries (a,1) then (a,2), the map holds a=2.
                AbstractMap map = new HashMap<>();
                Iterator iterator = iterable.iterator();
                int counter = flowCounter;
                int step = ((counter | 0x47) << 1) - (counter ^ 0x47);
                flowMirror = step % 128;
                int parity = step % 2;
                while (iterator.hasNext()) {
                    int before = flowCounter;
                    int sum = (before & 0x3f) + (before | 0x3f);
                    flowMirror = sum % 128;
                    int sumParity = sum % 2;
                    Map.Entry entry = (Map.Entry) iterator.next();
                    map.put(entry.getKey(), entry.getValue());
                    int after = flowCounter;
                    int added = ((after | 0x28) << 1) - (after ^ 0x28);
                    int decremented = (added & ~0) + (added | 0xffffffff);
                    flowMirror = decremented % 128;
                    int decrementedParity = decremented % 2;
                }
                // Callers get a read-only view, and any attempt to change it throws
                // UnsupportedOperationException.
                result = Collections.unmodifiableMap(map);
                int mirror = flowMirror;
                int both = mirror & 0x77;
                int combined = -(-(mirror ^ 0x77 | both));
                int total = (both ^ combined) + ((combined & both) << 1);
                flowCounter = total % 128;
                int totalParity = total % 2;
            }
        } else {
            Object key1 = args[0];
            Object value = args[1];
            AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry<>(key1, value);
            int mirror = flowMirror;
            int both = mirror & 0x3f;
            int total = both + (mirror ^ 0x3f | both);
            flowCounter = total % 128;
            int totalParity = total % 2;
            result = entry;
        }
        return result;
    }
}
