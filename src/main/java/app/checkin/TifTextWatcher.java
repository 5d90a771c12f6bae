/*
 * Validates the TIF form inputs of a PostCheckInTifFragment as the user types, with the mode
 * picking the input. For modes 0, 1 and 3 and every unlisted value, onTextChanged matches the text
 * against an InputPatterns pattern, stores a validity flag on the fragment, toggles submit and
 * shows or clears an error on the matching layout. Modes 2 and 4 hand the text to the fragment's
 * phone checks instead. For those two modes, afterTextChanged then re-reads the input, runs the
 * other phone check, schedules a scroll update and enables submit.
 */
package app.checkin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui7.BookingFormBinding2;

import app.teltavik.InputPatterns;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

public final class TifTextWatcher implements TextWatcher {
    public final PostCheckInTifFragment fragment;
    // Selects which input this watcher validates.
    public final int mode;

    /**
     * Modes 0 to 4 have their own branch in onTextChanged; any other value, negatives included,
     * takes the default branch.
     */
    public TifTextWatcher(PostCheckInTifFragment postCheckInTifFragment, int i) {
        this.mode = i;
        this.fragment = postCheckInTifFragment;
    }

    /**
     * Ignores the editable argument and reads the text from the binding instead; it stays null
     * when binding or the input is null and is passed on as null. Every mode except 2 and 4
     * returns at once.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Editable text = null;
        PostCheckInTifFragment postCheckInTifFragment = this.fragment;
        switch (i) {
            case 2: {
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    AppCompatEditText input = binding.cardInput;
                    if (input != null) {
                        text = input.getText();
                    }
                }
                // Mode 2 passes cardInput's text to updatePhoneValidity here, after onTextChanged
                // passed the raw sequence to validatePhone; mode 4 makes the same two calls in the
                // opposite order on emailInput.
                postCheckInTifFragment.updatePhoneValidity(text);
                postCheckInTifFragment.scheduleScrollUpdate();
                // enableSubmit is called after every edit in these two modes; this class does not
                // check the results of the phone calls above.
                postCheckInTifFragment.enableSubmit();
                return;
            }
            case 4: {
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    AppCompatEditText input = binding.emailInput;
                    if (input != null) {
                        text = input.getText();
                    }
                }
                postCheckInTifFragment.validatePhone(text);
                postCheckInTifFragment.scheduleScrollUpdate();
                postCheckInTifFragment.enableSubmit();
                return;
            }
            default:
                return;
        }
    }

    /**
     * No mode needs the text before it changes.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        ImageView imageView = null;
        String str = null;
        PostCheckInTifFragment postCheckInTifFragment = this.fragment;
        switch (i4) {
            case 0: {
                // String.valueOf turns a null sequence into the text "null"; the null check below
                // still counts that case as valid.
                String text = String.valueOf(charSequence);
                // Only non-empty text that fails the pattern counts as invalid.
                if (!InputPatterns.emailPattern.matches(text) && charSequence != null && charSequence.length() != 0) {
                    // The flag is stored on the fragment before the error update, which reads it
                    // back from there.
                    postCheckInTifFragment.isAddressValid = false;
                    postCheckInTifFragment.disableSubmit();
                } else {
                    // Example: clearing the input gives length 0, so the address counts as valid
                    // and its error clears, whatever emailPattern makes of empty text.
                    postCheckInTifFragment.isAddressValid = true;
                    postCheckInTifFragment.enableSubmit();
                }
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                TextInputLayout textInputLayout;
                if (binding != null) {
                    textInputLayout = binding.nameLayout;
                } else {
                    textInputLayout = null;
                }
                if (textInputLayout != null) {
                    // str is still null here, so a valid address clears the error rather than
                    // setting one.
                    textInputLayout.setError(!postCheckInTifFragment.isAddressValid ? postCheckInTifFragment.getString(R.string.update_tif_invalid_format) : str);
                }
                return;
            }
            case 1: {
                String text = String.valueOf(charSequence);
                // Same rule as mode 0, but with alphanumericCode12Pattern, isCityValid and
                // noteLayout.
                if (!InputPatterns.alphanumericCode12Pattern.matches(text) && charSequence != null && charSequence.length() != 0) {
                    postCheckInTifFragment.isCityValid = false;
                    postCheckInTifFragment.disableSubmit();
                } else {
                    postCheckInTifFragment.isCityValid = true;
                    postCheckInTifFragment.enableSubmit();
                }
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                TextInputLayout textInputLayout;
                if (binding != null) {
                    textInputLayout = binding.noteLayout;
                } else {
                    textInputLayout = null;
                }
                if (textInputLayout != null) {
                    textInputLayout.setError(!postCheckInTifFragment.isCityValid ? postCheckInTifFragment.getString(R.string.update_tif_invalid_format) : str);
                }
                return;
            }
            case 2:
                // Mode 2 leaves the flags, errors and submit state to the fragment's
                // validatePhone.
                postCheckInTifFragment.validatePhone(charSequence);
                return;
            case 3: {
                String text = String.valueOf(charSequence);
                // Same rule with alphanumericCode12PatternB and isZipCodeValid; the postal branch
                // also drives securityIcon.
                if (!InputPatterns.alphanumericCode12PatternB.matches(text) && charSequence != null && charSequence.length() != 0) {
                    postCheckInTifFragment.isZipCodeValid = false;
                    postCheckInTifFragment.disableSubmit();
                } else {
                    postCheckInTifFragment.isZipCodeValid = true;
                    postCheckInTifFragment.enableSubmit();
                }
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                TextInputLayout textInputLayout;
                if (binding != null) {
                    textInputLayout = binding.postalLayout;
                } else {
                    textInputLayout = null;
                }
                // When postalLayout is null the icon is left as it was, although the flag and
                // submit state have already changed.
                if (textInputLayout != null) {
                    // The icon is shown only while the input is valid.
                    if (!postCheckInTifFragment.isZipCodeValid) {
                        if (binding != null) {
                            imageView = binding.securityIcon;
                        }
                        if (imageView != null) {
                            // The icon also stops taking layout space.
                            imageView.setVisibility(View.GONE);
                        }
                        // Only this branch sets str, so the valid branch clears the postal error.
                        str = postCheckInTifFragment.getString(R.string.update_tif_invalid_format);
                    } else {
                        ImageView validIcon;
                        if (binding != null) {
                            validIcon = binding.securityIcon;
                        } else {
                            validIcon = null;
                        }
                        if (validIcon != null) {
                            validIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    textInputLayout.setError(str);
                }
                return;
            }
            case 4:
                // Mode 4 hands the sequence to updatePhoneValidity; validatePhone follows in
                // afterTextChanged.
                postCheckInTifFragment.updatePhoneValidity(charSequence);
                return;
            default: {
                String text = String.valueOf(charSequence);
                // Reached by mode 5 and any other unlisted value: it checks
                // alphanumericCode12PatternC, stores isStateValid and sets the error on cvvLayout.
                if (!InputPatterns.alphanumericCode12PatternC.matches(text) && charSequence != null && charSequence.length() != 0) {
                    postCheckInTifFragment.isStateValid = false;
                    postCheckInTifFragment.disableSubmit();
                } else {
                    postCheckInTifFragment.isStateValid = true;
                    postCheckInTifFragment.enableSubmit();
                }
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                TextInputLayout textInputLayout;
                if (binding != null) {
                    textInputLayout = binding.cvvLayout;
                } else {
                    textInputLayout = null;
                }
                if (textInputLayout != null) {
                    textInputLayout.setError(!postCheckInTifFragment.isStateValid ? postCheckInTifFragment.getString(R.string.update_tif_invalid_format) : str);
                }
                return;
            }
        }
    }
}
