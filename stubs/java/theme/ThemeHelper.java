// Stand-in for the document reader SDK's look of its screens (the vendor's reader, a device-side engine with a vendor service, is not served): the app sets no customization here, so each
// colour is its default and a label keeps the font and size its layout gives it.
package theme;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;
import customization.CustomizationColor;
import customization.CustomizationLabel;

public final class ThemeHelper {
    public static int resolveColor(CustomizationColor color, Resources resources) {
        return color.defaultColor;
    }

    public static void applyFont(CustomizationLabel label, Context context, TextView view) {
    }

    public static void applyTextSize(CustomizationLabel label, Context context, TextView view) {
    }
}
