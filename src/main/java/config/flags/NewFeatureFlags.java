/*
 * Holds one Compose lambda over ContentLambda.closeButtonContent, created once when the class
 * loads.
 */
package config.flags;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

public abstract class NewFeatureFlags {

    public static final androidx.compose.runtime.internal.ComposableLambda flag = ComposableLambdaKt.composableLambdaInstance(176345700, false, ContentLambda.closeButtonContent);
}
