// Stand-in for the document reader SDK's theme helper (the vendor's reader is not served): the screen theme's accent colour.
package theming;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFF1565C0;
    }
}
