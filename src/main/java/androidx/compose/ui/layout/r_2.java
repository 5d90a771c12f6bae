// Compose UI layout helpers under the short name the layout bodies call: the modifier materializer a new
// layout node runs, and a layout's bounds in the root.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class r_2 {
    private r_2() {
    }

    /** modifierMaterializerOf(modifier). */
    public static Function3 l(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** LayoutCoordinates.boundsInRoot(). */
    public static Rect f(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }
}
