package app.ui5;

import app.ui.screens.ScreenContentLambda;
import app.flightdetails.ContentLambda;
import w0.ComponentToken;

public abstract class ThemeTokens {
    public static final ComponentToken headingStyle;
    public static final ComponentToken bodyStyle;
    public static final ComponentToken labelStyle;

    static {
        // Built once when the class loads and shared by every user.
        headingStyle = new ComponentToken(ContentLambda.emptyContentH, false, -502624206);

        bodyStyle = new ComponentToken(ScreenContentLambda.emptyContent, false, -655511797);

        labelStyle = new ComponentToken(ContentLambda.emptyContentI, false, -2095659298);
    }
}
