/*
 * Holds three composable lambdas created once when the class is initialised. Each is built from a
 * fixed key, false as the tracking flag, and a content lambda from ContentLambda or
 * ScreenContentLambda. Every reader shares these same instances.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.ScreenContentLambda;
import app.flightdetails.ContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeTokens {
    public static final ComposableLambda headingStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda labelStyle;

    static {
        headingStyle = ComposableLambdaKt.composableLambdaInstance(-502624206, false, ContentLambda.emptyContentH);

        bodyStyle = ComposableLambdaKt.composableLambdaInstance(-655511797, false, ScreenContentLambda.emptyContent);

        labelStyle = ComposableLambdaKt.composableLambdaInstance(-2095659298, false, ContentLambda.emptyContentI);
    }
}
