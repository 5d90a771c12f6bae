/*
 * Checks the reservation-search text fields as the user types and reports the result back to the
 * search activity. The mode chosen at construction selects the field: 0 checks the last name, and
 * any other value checks the reservation code. Each change stores a filled flag on the activity
 * and shows or clears a check icon at the end of the field. It then calls updateSearchState when
 * the text is valid or disableSearch when it is not.
 */
package app.checkin.searchreservation;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity;
import com.mttnow.android.copa.production.R;

import text.regex.RegexSplitter;

public final class ReservationInputWatcher implements TextWatcher {
    /**
     * 0 selects the last-name field; every other value selects the reservation-code field.
     */
    public final int mode;
    public final SearchReservationActivity activity;

    public ReservationInputWatcher(SearchReservationActivity searchReservationActivity, int i) {
        this.mode = i;
        this.activity = searchReservationActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        boolean z = true;
        SearchReservationActivity searchReservationActivity = this.activity;
        switch (i4) {
            default:
                // A six-character code that is not all digits, or a 9- or 13-digit number
                searchReservationActivity.setPnrFilled(new RegexSplitter("[A-Za-z0-9]{6}").matches(String.valueOf(charSequence)) && !new RegexSplitter("[0-9]{6}").matches(String.valueOf(charSequence)) ? true : new RegexSplitter("[0-9]{13}|[0-9]{9}").matches(String.valueOf(charSequence)));
                if (searchReservationActivity.getPnrFilled()) {
                    searchReservationActivity.getBinding().pnr.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    searchReservationActivity.updateSearchState();
                } else {
                    searchReservationActivity.getBinding().pnr.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    searchReservationActivity.disableSearch();
                }
                // An empty field counts as untouched, so the format error below appears only when
                // there is text that fails the rule.
                if (charSequence == null || charSequence.length() == 0) {
                    z = false;
                }
                searchReservationActivity.getBinding().reservationCodeLayout.setError(!searchReservationActivity.getPnrFilled() && z ? searchReservationActivity.getString(R.string.add_trip_invalid_format) : null);
                return;
            case 0:
                // Allows only letters and spaces, two to fifty characters long; unlike the code
                // field, no error text is shown when this check fails.
                searchReservationActivity.setLastNameFilled(new RegexSplitter("[A-Za-z ]{2,50}").matches(String.valueOf(charSequence)));
                if (searchReservationActivity.getLastNameFilled()) {
                    searchReservationActivity.getBinding().lastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    searchReservationActivity.updateSearchState();
                    return;
                } else {
                    searchReservationActivity.getBinding().lastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    searchReservationActivity.disableSearch();
                    return;
                }
        }
    }
}
