package maps; // Kotlin's hashMapOf(vararg pairs) under the name the callers use

import java.util.HashMap;

import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap mapOf(Pair... pairs) {
        return kotlin.collections.MapsKt.hashMapOf(pairs);
    }
}
