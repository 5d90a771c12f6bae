package app.flightdetails;

import app.ui.screens.ScreenContentLambda;
import w0.c_2;

/**
 * Reading AlertDao.buyMilesContent here initializes AlertDao first if needed.
 */
public abstract class ChipTokens {
   public static final c_2 buyMilesTitle;
   public static final c_2 buyMilesContent;

   static {
      buyMilesTitle = new c_2(ScreenContentLambda.buyMilesTitle, false, 870866170);
      buyMilesContent = new c_2(AlertDao.buyMilesContent, false, 2083023623);
   }
}
