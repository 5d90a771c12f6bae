package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.mvvm.milesToExpireModal.MilesToExpireActivity;

import kotlin.Pair;

/**
 * Opens the miles-to-expire modal for (miles expiration date, loyalty level); the result says
 * whether the modal finished with RESULT_OK.
 */
public final class ProfileActionContract extends ActivityResultContract<Pair<String, String>, Object> {
    @Override
    public Intent createIntent(Context context, Pair<String, String> input) {
        return new Intent(context, MilesToExpireActivity.class)
                .putExtra("milesExpirationDate", input.getFirst())
                .putExtra("loyaltyLevel", input.getSecond());
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
