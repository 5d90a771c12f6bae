/*
 * Holds five composable lambda singletons, each built once in the static initialiser on first use
 * of the class. Each one wraps a ContentLambda constant through composableLambdaInstance, with its
 * own integer key and tracked set to false. The class is abstract and declares no instance
 * members, so it is reached only through these static fields.
 */
package app.clubsearch;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FormValidators {
    public static final ComposableLambda dateRule;
    public static final ComposableLambda emailRule;
    public static final ComposableLambda phoneRule;
    public static final ComposableLambda pnrRule;
    public static final ComposableLambda surnameRule;

    static {
        // Each field pairs with a different ContentLambda constant and a different key. Swapping a
        // pair changes which content that field produces.
        ContentLambda contentLambda = ContentLambda.emptyContentX;
        pnrRule = ComposableLambdaKt.composableLambdaInstance(-716369904, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.emptyContentY;
        surnameRule = ComposableLambdaKt.composableLambdaInstance(-1451815609, false, contentLambda2);
        ContentLambda contentLambda3 = ContentLambda.emptyContentZ;
        emailRule = ComposableLambdaKt.composableLambdaInstance(-1796396801, false, contentLambda3);
        ContentLambda contentLambda4 = ContentLambda.emptyContentC;
        phoneRule = ComposableLambdaKt.composableLambdaInstance(347978568, false, contentLambda4);
        ContentLambda contentLambda5 = ContentLambda.emptyContentE;
        dateRule = ComposableLambdaKt.composableLambdaInstance(224034689, false, contentLambda5);
    }
}
