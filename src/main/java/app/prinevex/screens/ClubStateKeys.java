/*
 * Creates three composable lambdas once, at class load. Each wraps a different ContentLambda
 * instance (two divider items and a spacer) under its own fixed key. Because they are static
 * fields, every caller receives the same three instances.
 */
package app.prinevex.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ClubStateKeys {
    public static final ComposableLambda PRIMARY_KEY;
    public static final ComposableLambda SECONDARY_KEY;
    public static final ComposableLambda TERTIARY_KEY;

    static {
        ContentLambda contentLambda = ContentLambda.dividerItemContentM;
        PRIMARY_KEY = ComposableLambdaKt.composableLambdaInstance(303922999, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.dividerItemContentN;
        SECONDARY_KEY = ComposableLambdaKt.composableLambdaInstance(1147978140, false, contentLambda2);
        ContentLambda contentLambda3 = ContentLambda.spacerItemContent;
        TERTIARY_KEY = ComposableLambdaKt.composableLambdaInstance(1980908701, false, contentLambda3);
    }
}
