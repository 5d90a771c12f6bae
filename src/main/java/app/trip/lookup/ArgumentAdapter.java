/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction so it can act as a Single.zip
 * combiner. apply passes both values to the stored function and casts the result to Pair, so a
 * non-Pair result throws ClassCastException. Both switch branches do the same thing, so variant
 * does not change the result.
 */
package app.trip.lookup;

import app.ui.screens.ScreenContentLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class ArgumentAdapter implements BiFunction {
    public final int variant;

    public final Function2 function;

    public ArgumentAdapter(ScreenContentLambda screenContentLambda, int variant) {
        this.variant = variant;
        this.function = screenContentLambda;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int variant = this.variant;
        Function2 suspendLambda = this.function;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(suspendLambda, "$tmp0");
                return (Pair) suspendLambda.invoke(first, second);
            default:
                Intrinsics.checkNotNullParameter(suspendLambda, "$tmp0");
                return (Pair) suspendLambda.invoke(first, second);
        }
    }
}
