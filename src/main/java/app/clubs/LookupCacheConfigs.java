package app.clubs;

import app.flightdetails.ContentLambda;

import w0.c_2;

/**
 * Holds three shared c_2 constants, each built once at class load from one ContentLambda, false,
 * and its own fixed integer.
 */
public abstract class LookupCacheConfigs {
    public static final c_2 clubConfig;
    public static final c_2 passengerConfig;
    public static final c_2 tripConfig;

    static {
        ContentLambda contentLambda = ContentLambda.tripContent;
        tripConfig = new c_2(contentLambda, false, 450491905);
        ContentLambda contentLambda2 = ContentLambda.clubContent;
        clubConfig = new c_2(contentLambda2, false, 1468511087);
        ContentLambda contentLambda3 = ContentLambda.passengerContent;
        passengerConfig = new c_2(contentLambda3, false, 155930118);
    }
}
