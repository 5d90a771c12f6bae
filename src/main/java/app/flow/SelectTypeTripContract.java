package app.flow;

import android.content.Intent;

import androidx.activity.o_2;

import com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip.SelectTypeTripActivity;

import h.a_2;

/**
 * Launches SelectTypeTripActivity; the result reports only whether the activity finished with
 * RESULT_OK.
 */
public final class SelectTypeTripContract extends a_2 {
   @Override
   public final Intent a(final o_2 context, final Object input) {
      return new Intent(context, SelectTypeTripActivity.class);
   }

   @Override
   public final Object c(final Intent intent, final int resultCode) {
      // -1 equals Activity.RESULT_OK, so cancel and any other code yield false.
      return resultCode == -1;
   }
}
