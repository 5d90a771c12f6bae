package iv;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (emptyList()) under the short name the compiled code reads it by. */
public final class v_2 {
    public static final List a = CollectionsKt.emptyList();

    private v_2() {
    }
}
