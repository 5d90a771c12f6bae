// Stand-in for Coil's MemoryCache (Coil is not in the build): the key a cached bitmap is stored under.
package coil.memory;

import java.util.Map;
import java.util.Objects;

public interface MemoryCache {
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).key.equals(key) && Objects.equals(((Key) other).extras, extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, extras);
        }
    }
}
