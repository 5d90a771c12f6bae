package jy;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the short name the compiled Java code calls them by. */
public final class n_2 {
    private n_2() {
    }

    /** Splits on any of the delimiters (split); the mask is the compiled default-argument mask: ignoreCase stays false. */
    public static List<String> s1(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Text equality, optionally ignoring case (equals). */
    public static boolean V0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean u1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean S0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
