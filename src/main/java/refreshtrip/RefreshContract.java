package refreshtrip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.mvvm.travelguideModal.TravelGuideModalActivity;

/**
 * Opens the travel guide's modal for a booking (its pnr); true when the user accepts it (RESULT_OK, the modal
 * answering with the booking), and the trip screen then opens the travel guide.
 */
public final class RefreshContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object input) {
        return new Intent(context, TravelGuideModalActivity.class).putExtra("pnr", (String) input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
