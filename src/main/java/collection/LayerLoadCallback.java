/*
 * Keys and values sit in two parallel lists at matching indexes, so insertion order is the order
 * keyAt and valueAt read. A put either overwrites in place or appends to both lists, and equality
 * and hashing compare contents without regard to order.
 */
package collection;

import java.util.ArrayList;
import java.util.Objects;

/** A small insertion-ordered map read by index (missing from the tree): size, keyAt, valueAt, as Options reads it. */
public class LayerLoadCallback {
    public int size;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public Object put(Object key, Object value) {
        // The lookup is linear using equals; an existing key keeps its position, only its value
        // changes, and the old value is returned.
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LayerLoadCallback)) {
            return false;
        }
        LayerLoadCallback other = (LayerLoadCallback) obj;
        // Sizes are compared first, then each key here is looked up in the other map, so {a=1,
        // b=2} equals {b=2, a=1}.
        if (other.size != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!other.containsKey(keys.get(i)) || !Objects.equals(other.get(keys.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // Summing key-hash XOR value-hash for each entry makes the hash independent of order,
            // which keeps it consistent with equals.
            hash += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys.get(i)).append('=').append(values.get(i));
        }
        return sb.append('}').toString();
    }
}
