/*
 * Starts a country lookup when focus on the country field changes. The field's current text goes
 * to the adapter's filter, and a FilterCompleteListener with the matching mode later snaps the
 * field to the best match or clears it. In mode 0 this happens only when focus is lost and at
 * least two characters were typed, followed by a phone-state refresh. The fragment modes filter on
 * every focus change, whether focus is gained or lost.
 */
package sollavan;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment;

import app.accessibility.AccessibleFilterSelectAdapter;
import app.ui7.BookingFormBinding2;
import app.ui7.PassengerFormBinding;

/**
 * mode decides the owner type. 0 expects an SollaVanActivity, 1 an TeltaVikFragment, and any
 * other value a PostCheckInTifFragment. A mismatched owner fails the cast.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object owner;
    public final AccessibleFilterSelectAdapter adapter;

    public FocusChangeListener(Object owner, AccessibleFilterSelectAdapter adapter, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(mode) {
            case 0: {
                SollaVanActivity activity = (SollaVanActivity) this.owner;
                AccessibleFilterSelectAdapter adapter = this.adapter;

                // Gaining focus does nothing in mode 0.
                if(hasFocus==false) {
                    CharSequence current = activity.getBinding().countryInput.getText();
                    // A null text counts as length 0. With "P" (length 1) no filtering happens and
                    // the text stays as typed, while "Pa" (length 2) is filtered.
                    int length = current != null ? current.length() : 0;
                    if (length > 1) {
                        Editable text = activity.getBinding().countryInput.getText();
                        FilterCompleteListener filterCompleteListener = new FilterCompleteListener(activity, adapter, 0);
                        adapter.getFilter().filter(text, filterCompleteListener);
                    }
                    // Filter.filter starts an asynchronous request, so this refresh runs before
                    // FilterCompleteListener rewrites or clears the field.
                    activity.refreshPhoneState();
                }
                break;
            }
            case 1: {
                TeltaVikFragment teltaVikFragment = (TeltaVikFragment) this.owner;
                // The binding, field, adapter and filter are each null-checked; any null skips the
                // lookup.
                PassengerFormBinding passengersBinding = (PassengerFormBinding) teltaVikFragment.binding;
                if (passengersBinding!= null) {
                    EditText editText = passengersBinding.countryDropdown;
                    AccessibleFilterSelectAdapter adapter = this.adapter;
                    if(editText!=null && adapter!=null) {
                        Filter filter = adapter.getFilter();
                        if (filter != null) {
                            // hasFocus is not read in this branch, so the lookup runs on focus
                            // gain and loss alike.
                            filter.filter(editText.getText(), new FilterCompleteListener(teltaVikFragment, adapter, 1));
                        }
                    }
                }
                break;
            }
            default: {
                PostCheckInTifFragment postCheckInTifFragment = (PostCheckInTifFragment) this.owner;
                BookingFormBinding2 bookingFormBinding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (bookingFormBinding!= null) {
                    EditText editText = bookingFormBinding.countryInput;
                    AccessibleFilterSelectAdapter adapter = this.adapter;
                    if(editText!=null && adapter!=null) {
                        Filter filter = adapter.getFilter();
                        if (filter != null) {
                            // Mode 2 selects FilterCompleteListener's default branch, which
                            // handles PostCheckInTifFragment owners.
                            filter.filter(editText.getText(), new FilterCompleteListener(postCheckInTifFragment, adapter, 2));
                        }
                    }
                }
            }
        }
    }
}
