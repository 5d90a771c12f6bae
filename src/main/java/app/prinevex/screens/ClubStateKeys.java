package app.prinevex.screens;

import app.flightdetails.ContentLambda;

import composition.ComponentToken;

public abstract class ClubStateKeys {
    public static final ComponentToken PRIMARY_KEY;
    public static final ComponentToken SECONDARY_KEY;
    public static final ComponentToken TERTIARY_KEY;

    static {
        ContentLambda contentLambda = ContentLambda.dividerItemContentM;
        PRIMARY_KEY = new ComponentToken(contentLambda, false, 303922999);
        ContentLambda contentLambda2 = ContentLambda.dividerItemContentN;
        SECONDARY_KEY = new ComponentToken(contentLambda2, false, 1147978140);
        ContentLambda contentLambda3 = ContentLambda.spacerItemContent;
        TERTIARY_KEY = new ComponentToken(contentLambda3, false, 1980908701);
    }
}
