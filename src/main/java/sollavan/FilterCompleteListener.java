/*
 * Finishes an asynchronous country lookup. Once the adapter's filter is done, the owner's country
 * field is set to the first space-separated word of the top filtered item, or cleared when nothing
 * matched. The mode chosen by FocusChangeListener fixes the owner type and the binding used: 0 for
 * SollaVanActivity, 1 for TeltaVikFragment, and any other value for PostCheckInTifFragment. In the
 * two fragment modes the listener then asks the owner to re-check its form, so validation sees the
 * corrected text.
 */
package sollavan;

import android.text.Editable;
import android.text.SpannableString;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment;

import collections.CollectionUtils2;

import text.regex.StringUtils;

import app.accessibility.AccessibleFilterSelectAdapter;
import app.ui7.BookingFormBinding2;
import app.ui7.PassengerFormBinding;

public final class FilterCompleteListener implements Filter.FilterListener {
    /**
     * Read on every callback; 0 and 1 are matched exactly, and every other value falls through to
     * the PostCheckInTifFragment branch.
     */
    public final int mode;
    /**
     * Cast on each callback to the type its mode expects; an owner of another type throws
     * ClassCastException at that cast.
     */
    public final Object owner;
    public final AccessibleFilterSelectAdapter adapter;

    public FilterCompleteListener(Object owner, AccessibleFilterSelectAdapter adapter, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.adapter = adapter;
    }

    /**
     * The count i is the number of items left after filtering, so any positive value means the
     * adapter's item 0 is the best match.
     */
    @Override
    public final void onFilterComplete(int i) {
        ArrayAdapter adapter = this.adapter;
        switch(mode) {
            case 0: {
                SollaVanActivity activity = (SollaVanActivity) this.owner;
                if(i>0) {
                    TextView textView = activity.getBinding().countryInput;

                    // keep only the first word of the top suggestion
                    SpannableString value = (SpannableString) adapter.getItem(0);
                    // Defaults to empty, so a null item or a split with no first part writes an
                    // empty field rather than leaving the typed text.
                    String s = "";
                    if (value != null) {
                        String[] array = {" "};
                        String first = (String) CollectionUtils2.firstOrNull(StringUtils.splitOnStrings(value, array, 0, 6));
                        if(first!=null) {
                            s = first;
                        }
                    }
                    textView.setText(s);
                }
                else {
                    // No match clears the typed text in place instead of replacing the Editable.
                    Editable text = activity.getBinding().countryInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return;
            }
            case 1: {
                TeltaVikFragment teltaVikFragment = (TeltaVikFragment) this.owner;
                if(i>0) {
                    // The binding and the field are null-checked, so a fragment without a bound
                    // view skips the update.
                    PassengerFormBinding passengerFormBinding = (PassengerFormBinding) teltaVikFragment.binding;
                    if (passengerFormBinding!= null) {
                        TextView textView = passengerFormBinding.countryDropdown;
                        if(textView!=null) {
                            // Items must be SpannableString; any other item type fails this cast.
                            SpannableString string = (SpannableString) adapter.getItem(0);
                            String string1 = "";
                            if (string!= null) {
                                String[] array = {" "};
                                // For example, an item whose text is "Costa Rica" splits at the
                                // space and leaves "Costa" in the field.
                                String first = (String) CollectionUtils2.firstOrNull(StringUtils.splitOnStrings(string, array, 0, 6));
                                if(first!=null) {
                                    string1 = first;
                                }
                            }
                            textView.setText(string1);
                        }
                    }
                }
                else {
                    PassengerFormBinding passengerFormBinding = (PassengerFormBinding) teltaVikFragment.binding;
                    if(passengerFormBinding!=null) {
                        EditText editText = passengerFormBinding.countryDropdown;
                        if(editText!=null) {
                            Editable editable = editText.getText();
                            if(editable!=null) {
                                editable.clear();
                            }
                        }
                    }
                }
                // Runs after either branch, including when the binding is null and nothing was
                // written.
                teltaVikFragment.onTravelerFieldsChanged();
                return;
            }
            default: {

                // Reached for mode 2, which FocusChangeListener passes, and for any other
                // unmatched mode.
                PostCheckInTifFragment postCheckInTifFragment = (PostCheckInTifFragment) this.owner;
                if(i>0) {
                    BookingFormBinding2 bookingFormBinding2 = (BookingFormBinding2) postCheckInTifFragment.binding;

                    if(bookingFormBinding2!=null) {
                        TextView textView = bookingFormBinding2.countryInput;
                        if(textView!=null) {
                            SpannableString string = (SpannableString) adapter.getItem(0);
                            String empty = "";
                            if (string!= null) {
                                String[] array = {" "};
                                String first = (String) CollectionUtils2.firstOrNull(StringUtils.splitOnStrings(string, array, 0, 6));
                                if(first!=null) {
                                    empty = first;
                                }
                            }
                            textView.setText(empty);
                        }
                    }
                }
                else {
                    BookingFormBinding2 bookingFormBinding2 = (BookingFormBinding2)postCheckInTifFragment.binding;
                    if(bookingFormBinding2!=null) {
                        EditText editText = bookingFormBinding2.countryInput;
                        if(editText!=null) {
                            Editable text = editText.getText();
                            if(text!=null) {
                                text.clear();
                            }
                        }
                    }
                }
                // Plays the same role as the fragment call in mode 1: re-validation follows the
                // fill or the clear.
                postCheckInTifFragment.validateFields();
                return;
            }
        }
    }
}
