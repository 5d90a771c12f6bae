/*
 * Activity result contract that opens AirlineSelectionActivity with a bare intent and reports
 * whether it finished with RESULT_OK.
 */
package app.presentation.airline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity;

import kotlin.Unit;

public final class AirlineSelectionContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must be Unit; any other type fails this cast before the null checks run.
        Unit unit = (Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "input");
        return new Intent(context, AirlineSelectionActivity.class);
    }

    /**
     * Returns a boxed Boolean: true only for RESULT_OK, and false for cancel or any other code.
     */
    @Override
    public final Object parseResult(int i, Intent intent) {
        // Any data in the returned intent is ignored.
        return i == Activity.RESULT_OK;
    }


}
