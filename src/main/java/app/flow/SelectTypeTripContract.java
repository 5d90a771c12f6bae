/*
 * Activity result contract that opens SelectTypeTripActivity and reports whether it finished with
 * RESULT_OK, returned as a boxed Boolean.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip.SelectTypeTripActivity;

public final class SelectTypeTripContract extends ActivityResultContract<Object, Object> {
   @Override
   public final Intent createIntent(final Context context, final Object input) {
      // The input is ignored and the intent carries no extras.
      return new Intent(context, SelectTypeTripActivity.class);
   }

   @Override
   public final Object parseResult(final int resultCode, final Intent intent) {
      // A cancel and any other code yield false.
      return resultCode == Activity.RESULT_OK;
   }
}
