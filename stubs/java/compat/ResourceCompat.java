// Stand-in for the document reader SDK's resource compatibility helper (the vendor's reader, a device-side engine with a vendor service, is not
// served): a drawable of the resources (the platform's call).
package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
