/*
 * Acts after each text edit, and kind picks one of two behaviours. Kind 0 watches a comment input
 * for a PassengerDao: it removes the character that exceeds the line limit and tells the owner
 * whether any text remains. Every other kind treats owner as a pattern string and payload as a
 * TypedWrapper around a booking form. It runs the pattern against the new text and, when the
 * wrapper's type maps to a profile field, writes the value through the form's profile callbacks.
 * The before and on-change hooks do nothing.
 */
package app.effects;

import android.text.Editable;
import android.text.TextWatcher;
import app.fonts.TypedWrapper;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit.ProfileCallbacks;
import app.profile.edit.ProfileField;
import app.ui.listeners.GenderListener;
import app.ui7.BookingFormBase;
import app.ui7.BookingFormBinding;
import text.regex.RegexSplitter;
import widgets.CommentEditText;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    /**
     * Kind 0: the CommentEditText. Other kinds: the pattern String, which may be null.
     */
    public final Object owner;
    /**
     * Kind 0: the PassengerDao. Other kinds: a TypedWrapper, which may be null.
     */
    public final Object payload;

    public TextChangeWatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                CommentEditText input = (CommentEditText) owner;
                int lineCount = input.getLineCount();
                PassengerDao passengerDao = (PassengerDao) payload;
                // Drops the character that pushed the input past its line limit.
                if (lineCount > passengerDao.maxLineCount && editable != null) {
                    // Example: with the cursor at 41 and no selection, this calls delete(40, 41),
                    // removing the character just typed.
                    editable.delete(input.getSelectionEnd() - 1, input.getSelectionStart());
                }
                CharSequence text = input.getText();
                // A null text counts as length 0, so onTextCleared is called.
                if ((text != null ? text.length() : 0) > 0) {
                    PassengerDao.onTextEntered(passengerDao);
                } else {
                    PassengerDao.onTextCleared(passengerDao);
                }
                return;
            }
            default: {
                String pattern = (String) owner;
                // Nothing happens when no pattern was given or the editable is null.
                if (pattern != null && editable != null) {
                    String value = editable.toString();
                    if (value != null) {
                        new RegexSplitter(pattern).matches(value);
                        TypedWrapper wrapper = (TypedWrapper) payload;
                        if (wrapper != null) {
                            GenderListener listener = (GenderListener) wrapper.value;
                            // The wrapped value must be a BookingFormBinding, otherwise this cast
                            // throws ClassCastException.
                            BookingFormBase form = (BookingFormBinding) listener;
                            // Maps the input type to the profile field that receives the edited value.
                            ProfileField field;
                            // Example: type 9 sends the text to PASSPORT, while an unlisted type
                            // such as 7 yields null and no update.
                            switch (wrapper.type) {
                                case 6:
                                    field = ProfileField.PHONE_NUMBER;
                                    break;
                                case 9:
                                    field = ProfileField.PASSPORT;
                                    break;
                                case 13:
                                    field = ProfileField.KNOW_TRAVELER_NUMBER;
                                    break;
                                case 14:
                                    field = ProfileField.REDRESS_NUMBER;
                                    break;
                                case 16:
                                    field = ProfileField.DOCUMENT_NUMBER;
                                    break;
                                case 24:
                                    field = ProfileField.MAIN_ADDRESS;
                                    break;
                                case 25:
                                    field = ProfileField.AUX_ADDRESS;
                                    break;
                                default:
                                    field = null;
                                    break;
                            }
                            ProfileCallbacks callbacks = form.profileCallbacks;
                            // No update is made for unmapped types or when the form has no
                            // callbacks set. The callbacks object is cast to EditProfileViewModel.
                            if (field != null && callbacks != null) {
                                ((EditProfileViewModel) callbacks).updateField(field, value);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
