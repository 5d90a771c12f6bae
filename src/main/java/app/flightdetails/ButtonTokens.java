/*
 * Holds four shared composable lambdas, buyMilesExitIcon through buyMilesExitDescription. The
 * static block builds each one once, when the class is first initialized, by wrapping a block from
 * TypeToken2, AlertDao or ScreenContentLambda with composableLambdaInstance.
 */
package app.flightdetails;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.TypeToken2;
import app.ui.screens.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonTokens {
   public static final ComposableLambda buyMilesExitIcon;
   public static final ComposableLambda buyMilesExitContent;
   public static final ComposableLambda buyMilesExitTitle;
   public static final ComposableLambda buyMilesExitDescription;

   static {
      // Each field gets its own fixed integer key, and passing false turns tracking off.
      buyMilesExitIcon = ComposableLambdaKt.composableLambdaInstance(-2108481052, false, TypeToken2.buyMilesExitIcon);
      buyMilesExitContent = ComposableLambdaKt.composableLambdaInstance(-1609924250, false, AlertDao.buyMilesExitContent);
      ScreenContentLambda content = ScreenContentLambda.buyMilesExitTitle;
      buyMilesExitTitle = ComposableLambdaKt.composableLambdaInstance(520981738, false, content);
      buyMilesExitDescription = ComposableLambdaKt.composableLambdaInstance(770260139, false, ScreenContentLambda.buyMilesExitDescription);
   }
}
