package app.flightdetails;

import app.ui.screens.ScreenContentLambda;
import w0.c_2;

/**
 * Reading AlertDao.managementContent here initializes AlertDao first if needed.
 */
public abstract class CardTokens {
   public static final c_2 managementTitle;
   public static final c_2 managementContent;

   static {
      managementTitle = new c_2(ScreenContentLambda.managementTitle, false, -1666668004);
      managementContent = new c_2(AlertDao.managementContent, false, -421349999);
   }
}
