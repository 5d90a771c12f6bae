package collections;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty map (Kotlin's emptyMap()).
 */
public final class EmptyMaps {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMaps() {
    }
}
