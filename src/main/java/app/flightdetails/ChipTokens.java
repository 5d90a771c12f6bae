/*
 * Holds two shared composable lambdas, buyMilesTitle from ScreenContentLambda and buyMilesContent
 * from AlertDao, built once in the static initializer so every caller reads the same instances.
 */
package app.flightdetails;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChipTokens {
   public static final ComposableLambda buyMilesTitle;
   public static final ComposableLambda buyMilesContent;

   static {
      buyMilesTitle = ComposableLambdaKt.composableLambdaInstance(870866170, false, ScreenContentLambda.buyMilesTitle);
      buyMilesContent = ComposableLambdaKt.composableLambdaInstance(2083023623, false, AlertDao.buyMilesContent);
   }
}
