package account.miles;

import android.content.Context;

/* Hilt's fragment getContext() fix switch: whether a Hilt fragment keeps answering getContext() from its parent context after detach (off unless the app binds it on). */
public final class ClampUtils {
    public static boolean usesParentContext(Context context) {
        return false;
    }

    /** Material Surface with the compiled argument list (app.compose.MaterialCalls hands it on). */
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, Number elevation,
                               Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.MaterialCalls.surface(modifier, shape, color, elevation, content, composer, changed, defaults);
    }

    /** Material Divider with the compiled argument list (app.compose.MaterialCalls hands it on). */
    public static void divider(androidx.compose.ui.Modifier modifier, long color, float thickness, float startIndent,
                               androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.MaterialCalls.divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    /** The app theme around content; the three leading theme arguments are always passed as defaults (null). */
    public static void ThemedContent(Object first, Object second, Object third, Object content,
                                     androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.travelguide.TravelGuideScreens.themed(content, composer);
    }

    /**
     * Material Surface(modifier, shape, color, contentColor, border, elevation, content) with the compiled argument
     * list; a null modifier or shape takes its default (app.compose.MaterialCalls hands it on).
     */
    public static void ScreenScaffold(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
                                      long contentColor, Object border, float elevation, Object content,
                                      androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.MaterialCalls.surface(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape, color, elevation, content,
                composer, changed, defaults);
    }

    /** The management screen's state as a Compose State, read during composition. */
    public static androidx.compose.runtime.State<AccountView> collectAsState(ManagementState store, androidx.compose.runtime.Composer composer) {
        return store.collectAsState(composer);
    }
}
