/*
 * Watches SollaVanActivity text fields with one class, where the mode tells which field is
 * watched. Mode 0 refreshes phone state and re-checks the email after an edit, and mode 1 checks
 * the email on every keystroke. Other modes check the phone both during and after an edit and
 * queue the phone error update.
 */
package sollavan;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;

public final class SollaVanTextWatcher implements TextWatcher {
    public final int mode;
    public final SollaVanActivity activity;

    public SollaVanTextWatcher(SollaVanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        if (mode == 0) {
            SollaVanActivity activity = this.activity;
            // Any change to the prefix changes which phone pattern and prefix error apply.
            activity.refreshPhoneState();
            SollaVanActivity.validateEmail(activity);
            return;
        }
        else if (mode == 1) {
            return;
        }
        else {
            SollaVanActivity activity = this.activity;
            // postOnAnimation runs the mode-3 updater on the next animation frame instead of
            // inline.
            activity.getBinding().phoneLayout.postOnAnimation(new SollaVanErrorUpdater(activity, 3));
            SollaVanActivity.validateEmail(activity);
            // A null Editable passes null to validatePhone.
            activity.validatePhone(editable != null ? editable.toString() : null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int mode = this.mode;
        if (mode == 1) {
            SollaVanActivity.validateEmail(this.activity);
        }
        else if (mode != 0) {
            this.activity.validatePhone(charSequence);
        }
    }
}
