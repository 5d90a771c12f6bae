package app.flightdetails;

import app.compose.lambdas2.TypeToken2;
import app.ui.screens.ScreenContentLambda;
import w0.c_2;

/**
 * Reading AlertDao.buyMilesExitContent here initializes AlertDao first if it is not already
 * initialized. The other tokens take their content from TypeToken2 or ScreenContentLambda.
 */
public abstract class ButtonTokens {
   public static final c_2 buyMilesExitIcon;
   public static final c_2 buyMilesExitContent;
   public static final c_2 buyMilesExitTitle;
   public static final c_2 buyMilesExitDescription;

   static {
      buyMilesExitIcon = new c_2(TypeToken2.buyMilesExitIcon, false, -2108481052);
      buyMilesExitContent = new c_2(AlertDao.buyMilesExitContent, false, -1609924250);
      ScreenContentLambda content = ScreenContentLambda.buyMilesExitTitle;
      buyMilesExitTitle = new c_2(content, false, 520981738);
      buyMilesExitDescription = new c_2(ScreenContentLambda.buyMilesExitDescription, false, 770260139);
   }
}
