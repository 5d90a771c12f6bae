/*
 * Holds one static ComponentToken built from ContentLambda.retryButtonContent, false and a fixed
 * integer.
 */
package app.boardingpass;

import app.flightdetails.ContentLambda;

import app.composable.ComponentToken;

public abstract class ViewModelConfig {

    public static final ComponentToken config = new ComponentToken(ContentLambda.retryButtonContent, false, -1741910060);
}
