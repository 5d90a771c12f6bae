package app.clubs;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds three shared ComposableLambda constants, each built once at class load from one ContentLambda, false,
 * and its own fixed integer.
 */
public abstract class LookupCacheConfigs {
    public static final ComposableLambda clubConfig;
    public static final ComposableLambda passengerConfig;
    public static final ComposableLambda tripConfig;

    static {
        ContentLambda contentLambda = ContentLambda.tripContent;
        tripConfig = ComposableLambdaKt.composableLambdaInstance(450491905, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.clubContent;
        clubConfig = ComposableLambdaKt.composableLambdaInstance(1468511087, false, contentLambda2);
        ContentLambda contentLambda3 = ContentLambda.passengerContent;
        passengerConfig = ComposableLambdaKt.composableLambdaInstance(155930118, false, contentLambda3);
    }
}
