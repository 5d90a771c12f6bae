package config.flags;

import app.flightdetails.ContentLambda;

public abstract class LegacyFeatureFlags {

    /**
     * A single shared token, created when the class is first loaded.
     */
    public static final composition.ComponentToken flag = new composition.ComponentToken(ContentLambda.dismissContentL, false, 92983441);
}
