package app.clubsearch;

import app.flightdetails.ContentLambda;

import composition.ComponentToken;

/**
 * Five rule tokens. Each wraps its own ContentLambda constant with false and a fixed integer
 * literal, all passed unchanged.
 */
public abstract class FormValidators {
    public static final ComponentToken dateRule;
    public static final ComponentToken emailRule;
    public static final ComponentToken phoneRule;
    public static final ComponentToken pnrRule;
    public static final ComponentToken surnameRule;

    static {
        ContentLambda contentLambda = ContentLambda.emptyContentX;
        pnrRule = new ComponentToken(contentLambda, false, -716369904);
        ContentLambda contentLambda2 = ContentLambda.emptyContentY;
        surnameRule = new ComponentToken(contentLambda2, false, -1451815609);
        ContentLambda contentLambda3 = ContentLambda.emptyContentZ;
        emailRule = new ComponentToken(contentLambda3, false, -1796396801);
        ContentLambda contentLambda4 = ContentLambda.emptyContentC;
        phoneRule = new ComponentToken(contentLambda4, false, 347978568);
        ContentLambda contentLambda5 = ContentLambda.emptyContentE;
        dateRule = new ComponentToken(contentLambda5, false, 224034689);
    }
}
