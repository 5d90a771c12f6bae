package app.flightdetails;

import app.compose.lambdas2.TypeToken2;
import app.ui.screens.ScreenContentLambda;
import w0.c_2;

/**
 * All five tokens are built once, when the class is first loaded; each passes false and its own
 * fixed int, with content from ScreenContentLambda or TypeToken2.
 */
public abstract class ColorTokens {
   public static final c_2 preferredAirlineTitle;
   public static final c_2 preferredAirlineBody;
   public static final c_2 preferredAirlineSearchBar;
   public static final c_2 searchIcon;
   public static final c_2 preferredAirlineTrailing;

   static {
      ScreenContentLambda content = ScreenContentLambda.preferredAirlineTitle;
      preferredAirlineTitle = new c_2(content, false, 1921802483);
      TypeToken2 bodyContent = TypeToken2.preferredAirlineBody;
      preferredAirlineBody = new c_2(bodyContent, false, 159921822);
      content = ScreenContentLambda.preferredAirlineSearchBar;
      preferredAirlineSearchBar = new c_2(content, false, 2091268392);
      content = ScreenContentLambda.searchIcon;
      searchIcon = new c_2(content, false, 1958944647);
      preferredAirlineTrailing = new c_2(TypeToken2.preferredAirlineTrailing, false, -2006272610);
   }
}
