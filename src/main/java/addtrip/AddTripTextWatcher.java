package addtrip;

import android.text.Editable;
import android.text.TextWatcher;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity;

import text.regex.RegexSplitter;

/**
 * Checks one field of the add trip form as the user types, as the check-in search does. Mode 0
 * checks the last name; any other mode checks the reservation code.
 */
public final class AddTripTextWatcher implements TextWatcher {
    public final int mode;
    public final AddTripActivity activity;

    public AddTripTextWatcher(AddTripActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AddTripActivity activity = this.activity;
        String text = String.valueOf(charSequence);
        if (this.mode == 0) {
            activity.setLastNameFilled(new RegexSplitter("[A-Za-z ]{2,50}").matches(text));
            activity.getBinding().lastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, activity.getLastNameFilled() ? R.drawable.ic_check : 0, 0);
        } else {
            // A six-character code that is not all digits, or a 9- or 13-digit ticket number
            boolean filled = new RegexSplitter("[A-Za-z0-9]{6}").matches(text) && !new RegexSplitter("[0-9]{6}").matches(text)
                    || new RegexSplitter("[0-9]{13}|[0-9]{9}").matches(text);
            activity.setPnrFilled(filled);
            activity.getBinding().pnr.setCompoundDrawablesWithIntrinsicBounds(0, 0, filled ? R.drawable.ic_check : 0, 0);
        }
        activity.updateActionButtons();
    }
}
