package config.flags;

import app.flightdetails.ContentLambda;

public abstract class NewFeatureFlags {

    /**
     * A single shared token, created when the class is first loaded.
     */
    public static final composition.ComponentToken flag = new composition.ComponentToken(ContentLambda.closeButtonContent, false, 176345700);
}
