package account.miles;

import android.content.Context;

/* Hilt's fragment getContext() fix switch: whether a Hilt fragment keeps answering getContext() from its parent context after detach (off unless the app binds it on). */
public final class ClampUtils {
    public static boolean usesParentContext(Context context) {
        return false;
    }
}
