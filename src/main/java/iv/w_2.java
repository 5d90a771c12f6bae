package iv;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's empty map (emptyMap()) under the short name the compiled code reads it by. */
public final class w_2 {
    public static final Map a = MapsKt.emptyMap();

    private w_2() {
    }
}
