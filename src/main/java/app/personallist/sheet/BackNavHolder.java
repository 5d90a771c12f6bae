package app.personallist.sheet;

import app.flightdetails.ContentLambda;

import composition.ComponentToken;

public abstract class BackNavHolder {
    /**
     * A single shared token, built once when the class loads.
     */
    public static final ComponentToken provider;

    static {
        ContentLambda contentLambda = ContentLambda.loginButtonContent;
        provider = new ComponentToken(contentLambda, false, -1869340868);
    }
}
