/*
 * Launches PayLaterSolriTraMilesModalActivity with the input string in the ffn extra. It parses
 * the result code into a Boolean that is true only for RESULT_OK.
 */
package paylater.wrongmiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity;

public final class WrongMilesInputContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a String or null; any other type throws ClassCastException here.
        String s = (String)input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = (new Intent(context, PayLaterSolriTraMilesModalActivity.class)).putExtra("ffn", s);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PayLater\u2026          input\n        )");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Any other code, including a cancel, parses as false.
        return resultCode == Activity.RESULT_OK;
    }
}
