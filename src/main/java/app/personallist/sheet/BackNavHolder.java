/*
 * Builds one composable lambda from ContentLambda.loginButtonContent in the static initializer,
 * and every caller reuses that same stored instance.
 */
package app.personallist.sheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BackNavHolder {
    public static final ComposableLambda provider;

    static {
        ContentLambda contentLambda = ContentLambda.loginButtonContent;
        provider = ComposableLambdaKt.composableLambdaInstance(-1869340868, false, contentLambda);
    }
}
