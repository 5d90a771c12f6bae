/*
 * Holds two static ComponentToken constants, wrapping ScreenContentLambda.downloadIcon and
 * ContentLambda.insetButtonContent, each with false and its own fixed integer.
 */
package app.boardingpass;

import app.ui.screens.ScreenContentLambda;
import app.flightdetails.ContentLambda;

import app.composable.ComponentToken;

public abstract class ViewModelConfigs {

    public static final ComponentToken firstConfig = new ComponentToken(ScreenContentLambda.downloadIcon, false, 508092326);

    public static final ComponentToken secondConfig = new ComponentToken(ContentLambda.insetButtonContent, false, -1344887263);
}
