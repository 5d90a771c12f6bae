/*
 * Applies one error-state change to SollaVanActivity's email or phone layout, with the mode
 * choosing which; SollaVanTextWatcher posts mode 3 after the phone text changes.
 */
package sollavan;

import android.text.Editable;

import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

import text.regex.StringUtils;

public final class SollaVanErrorUpdater implements Runnable {
    public final int mode;
    public final SollaVanActivity activity;

    public SollaVanErrorUpdater(SollaVanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 set the invalid-format and the mandatory errors on the email layout, and
        // mode 2 clears it. Mode 3 recomputes the phone error, and every other value takes the
        // default branch.
        int i = mode;
        SollaVanActivity sollaVanActivity = activity;
        switch (i) {
            case 0:
                sollaVanActivity.getBinding().emailLayout.setError(sollaVanActivity.getString(R.string.email_capture_mandatory_error_invalid_format));
                return;
            case 1:
                sollaVanActivity.getBinding().emailLayout.setError(sollaVanActivity.getString(R.string.email_capture_mandatory_error));
                return;
            case 2:
                sollaVanActivity.getBinding().emailLayout.setError(null);
                return;
            case 3: {
                // the second field is required when the first one is blank but the phone input is not
                TextInputLayout layout = sollaVanActivity.getBinding().phoneLayout;
                Editable text = sollaVanActivity.getBinding().countryInput.getText();
                String error = null;
                // A null country text skips the check and clears the error. For example, a blank
                // country with phone "6123" sets the mandatory message, while country "Pa" or a
                // blank phone sets null and removes any earlier error.
                if (text != null && StringUtils.isBlank(text)) {
                    Editable phone = sollaVanActivity.getBinding().phoneInput.getText();
                    if (phone != null && !StringUtils.isBlank(phone)) {
                        error = sollaVanActivity.getString(R.string.email_capture_mandatory_error);
                    }
                }
                layout.setError(error);
                return;
            }
            // Both errors are set and then both cleared in sequence, so the lasting result of this
            // branch is no error on either layout.
            default:
                sollaVanActivity.getBinding().emailLayout.setError(sollaVanActivity.getString(R.string.email_capture_mandatory_error_invalid_format));
                sollaVanActivity.getBinding().phoneLayout.setError(sollaVanActivity.getString(R.string.email_capture_mandatory_error_invalid_format));
                sollaVanActivity.getBinding().emailLayout.setError(null);
                sollaVanActivity.getBinding().phoneLayout.setError(null);
                return;
        }
    }
}
