// Stand-in for the document reader SDK's resource helpers (the vendor's reader, a device-side engine with a vendor service, is not
// served): the theme's accent colour, the card picture of a document layout
// and the white light button's picture.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import com.mttnow.android.copa.production.R;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFF0000FF;
    }

    /** The card of a page layout: the front for layout 0, the back (with its machine-readable zone) otherwise. */
    public static int getLayoutDrawable(int layout) {
        return layout == 0 ? R.drawable.reg_id_front : R.drawable.reg_id_back_mrz;
    }

    public static Drawable getWhiteLightDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.reg_light_auto, context.getTheme());
    }
}
