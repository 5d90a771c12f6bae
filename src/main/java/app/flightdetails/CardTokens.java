/*
 * Holds two shared composable lambdas, managementTitle from ScreenContentLambda and
 * managementContent from AlertDao, each wrapped once in the static initializer with its own fixed
 * key and tracking off.
 */
package app.flightdetails;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CardTokens {
   public static final ComposableLambda managementTitle;
   public static final ComposableLambda managementContent;

   static {
      managementTitle = ComposableLambdaKt.composableLambdaInstance(-1666668004, false, ScreenContentLambda.managementTitle);
      managementContent = ComposableLambdaKt.composableLambdaInstance(-421349999, false, AlertDao.managementContent);
   }
}
