package kotlin.jvm.internal;

/** String helpers that the compiled code calls under this short name. */
public final class j_2 {
    private j_2() {
    }

    /** The text of a value for a debug message; "null" for null. */
    public static String o0(Object value) {
        return String.valueOf(value);
    }

    /** A bound view's visibility: shown when true, gone otherwise. */
    public static int l0(boolean visible) {
        return visible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
}
