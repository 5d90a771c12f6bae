/*
 * Activity result contract that launches UpgradeModalActivity with an UpgradeModalContractModel's
 * six fields as string extras. It turns the activity's result into a Triple of success flag,
 * flight number and flight date. Callers pass the model as input and get the Triple back as
 * output.
 */
package upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

public final class UpgradeModalResultContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object object) {
        // The cast runs before the null checks. Input of another type throws ClassCastException,
        // while a null input passes the cast and fails at checkNotNullParameter.
        UpgradeModalContractModel input = (UpgradeModalContractModel) object;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The "flightNumber" and "flightDate" keys are the same ones parseResult reads back; renaming either
        // on one side only makes that field come back null.
        Intent intent = (new Intent(context, UpgradeModalActivity.class)).putExtra("messageId", input.messageId).putExtra("destination", input.destination)
                .putExtra("airlineCode", input.airlineCode).putExtra("status", input.status).putExtra("flightNumber", input.flightNumber)
                .putExtra("flightDate", input.flightDate);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, UpgradeM…tDate\", input.flightDate)");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Any other code, including a cancel, yields false with no
        // flight data.
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK always reports true, even when no extras come back. Missing extras give
            // null flight fields, since getString returns null for an absent key.
            Boolean success = true;
            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    String flightNumber = extras.getString("flightNumber");
                    String flightDate = null;
                    BaseBundle flightDateExtras;
                    if (intent != null) {
                        flightDateExtras = intent.getExtras();
                        if (flightDateExtras != null) {
                            flightDate = flightDateExtras.getString("flightDate");
                        }
                    }

                    // For example, extras with both keys set return true with that number and
                    // date, and extras with only one key set leave the other field null.
                    return new Triple(success, flightNumber, flightDate);
                }
            }

            return new Triple(success, null, null);
        } else {
            return new Triple(false, null, null);
        }
    }
}
