/*
 * Holds five shared composable lambdas for the preferred-airline parts and a search icon. The
 * static initializer builds each one once by wrapping a block from ScreenContentLambda or
 * TypeToken2 with composableLambdaInstance. Because the fields are public static finals, every
 * reader sees the same instance after the class loads.
 */
package app.flightdetails;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.TypeToken2;
import app.ui.screens.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ColorTokens {
   public static final ComposableLambda preferredAirlineTitle;
   public static final ComposableLambda preferredAirlineBody;
   public static final ComposableLambda preferredAirlineSearchBar;
   public static final ComposableLambda searchIcon;
   public static final ComposableLambda preferredAirlineTrailing;

   static {
      // The local content is reused for the three ScreenContentLambda blocks, while the two
      // TypeToken2 blocks are passed in directly or through bodyContent.
      ScreenContentLambda content = ScreenContentLambda.preferredAirlineTitle;
      preferredAirlineTitle = ComposableLambdaKt.composableLambdaInstance(1921802483, false, content);
      TypeToken2 bodyContent = TypeToken2.preferredAirlineBody;
      preferredAirlineBody = ComposableLambdaKt.composableLambdaInstance(159921822, false, bodyContent);
      content = ScreenContentLambda.preferredAirlineSearchBar;
      preferredAirlineSearchBar = ComposableLambdaKt.composableLambdaInstance(2091268392, false, content);
      content = ScreenContentLambda.searchIcon;
      searchIcon = ComposableLambdaKt.composableLambdaInstance(1958944647, false, content);
      preferredAirlineTrailing = ComposableLambdaKt.composableLambdaInstance(-2006272610, false, TypeToken2.preferredAirlineTrailing);
   }
}
