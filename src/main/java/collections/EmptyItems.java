package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list (Kotlin's emptyList()).
 */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
