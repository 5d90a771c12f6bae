/*
 * Activity-result contract that opens the pay-later login request modal and reports whether it
 * finished with RESULT_OK. The input carries no data and is only cast and null-checked. The result
 * is a boxed Boolean.
 */
package app.paylater3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity;

import kotlin.Unit;

public final class PayLaterLoginRequestContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The cast fails with ClassCastException if the launcher passes anything other than Unit.
        Unit unit = (Unit) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "input");
        return new Intent(context, PayLaterLoginRequestModalActivity.class);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Yields true only for RESULT_OK; cancel or any other code gives false, and the returned
        // intent is ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
