/*
 * Runs one of four error updates on the TIF form of a PostCheckInTifFragment, with the mode fixed
 * when the runnable is built. Modes 0 and 1 put the required or invalid-format message on
 * cardLayout, and mode 2 clears that error. Every other mode recomputes the countryLayout error
 * from the country, email and card inputs. Each run re-reads the fragment's binding, so a null
 * binding or target layout makes the run change nothing.
 */
package app.checkin;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui7.BookingFormBinding2;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

import text.regex.StringUtils;

public final class TifErrorSetter implements Runnable {
    /**
     * Each mode reads this fragment's binding afresh on every run; the binding is never cached
     * here.
     */
    public final PostCheckInTifFragment fragment;
    // Selects which error update this runnable performs.
    public final int mode;

    /**
     * Any int is accepted: values other than 0, 1 and 2 all take the country rule in the default
     * branch.
     */
    public TifErrorSetter(PostCheckInTifFragment postCheckInTifFragment, int i) {
        this.mode = i;
        this.fragment = postCheckInTifFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppCompatEditText input;
        EditText editText;
        Editable text;
        int i = this.mode;
        PostCheckInTifFragment postCheckInTifFragment = this.fragment;
        TextInputLayout textInputLayout = null;
        String str = null;
        switch (i) {
            case 0: {
                int i2 = PostCheckInTifFragment.ZERO_INDEX;
                // Throws if the fragment is null, before any binding access; every mode repeats
                // this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postCheckInTifFragment, "this$0");
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    textInputLayout = binding.cardLayout;
                }
                if (textInputLayout != null) {
                    textInputLayout.setError(postCheckInTifFragment.getString(R.string.update_tif_required));
                }
                break;
            }
            case 1: {
                int i3 = PostCheckInTifFragment.ZERO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postCheckInTifFragment, "this$0");
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    textInputLayout = binding.cardLayout;
                }
                if (textInputLayout != null) {
                    textInputLayout.setError(postCheckInTifFragment.getString(R.string.update_tif_invalid_format));
                }
                break;
            }
            case 2: {
                int i4 = PostCheckInTifFragment.ZERO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postCheckInTifFragment, "this$0");
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    textInputLayout = binding.cardLayout;
                }
                if (textInputLayout == null) {
                    break;
                } else {
                    // Passing null removes the error text, undoing what modes 0 and 1 set.
                    textInputLayout.setError(null);
                    break;
                }
            }
            default: {
                int i5 = PostCheckInTifFragment.ZERO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postCheckInTifFragment, "this$0");
                BookingFormBinding2 binding = (BookingFormBinding2) postCheckInTifFragment.binding;
                if (binding != null) {
                    textInputLayout = binding.countryLayout;
                }
                if (textInputLayout != null) {
                    // A blank country is required once either of the other inputs has text.
                    if ((binding == null || (editText = binding.countryInput) == null || (text = editText.getText()) == null || !StringUtils.isBlank(text)) ? false : true) {
                        BookingFormBinding2 emailBinding = (BookingFormBinding2) postCheckInTifFragment.binding;
                        // The negated test holds when the email text is absent or blank, and then
                        // the card text decides. Example: a blank country, empty email and card
                        // "1234" give the required message, while a blank country with both others
                        // empty clears it.
                        if (!((emailBinding == null || (input = emailBinding.emailInput) == null || (text = input.getText()) == null || StringUtils.isBlank(text)) ? false : true)) {
                            BookingFormBinding2 cardBinding = (BookingFormBinding2) postCheckInTifFragment.binding;
                            if ((cardBinding == null || (input = cardBinding.cardInput) == null || (text = input.getText()) == null || StringUtils.isBlank(text)) ? false : true) {
                                str = postCheckInTifFragment.getString(R.string.update_tif_required);
                            }
                        } else {
                            str = postCheckInTifFragment.getString(R.string.update_tif_required);
                        }
                    }
                    // str stays null unless a rule above set it, so a filled country clears the
                    // error.
                    textInputLayout.setError(str);
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
