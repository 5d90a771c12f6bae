/*
 * Handles taps for SollaVanActivity: mode 0 moves focus to the country input, and any other mode
 * empties it.
 */
package sollavan;

import android.text.Editable;
import android.view.View;

import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;

public final class SollaVanClickListener implements View.OnClickListener {
    public final int mode;
    public final SollaVanActivity activity;

    public SollaVanClickListener(SollaVanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                SollaVanActivity sollaVanActivity = this.activity;
                sollaVanActivity.getBinding().countryInput.requestFocus();
                break;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                // clears the country field
                SollaVanActivity activity = this.activity;
                Editable text = activity.getBinding().countryInput.getText();
                // getText may return null, in which case the tap does nothing; otherwise the
                // existing text is cleared in place.
                if (text != null) {
                    text.clear();
                }
                break;
            }
        }
    }
}
