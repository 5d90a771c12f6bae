/*
 * Validates text fields of a form as the user types, with one watcher class serving many fields
 * and the index given at construction choosing which branch runs. In onTextChanged most branches
 * check the new text against a validator from TeltaVikValidators or against the presenter's
 * country lists. Each such branch stores the result in a boolean flag on the fragment and then
 * calls either updateSaveButtonState or disableSaveButton. It also sets or clears an error or
 * helper text on a TextInputLayout taken from the fragment's binding. afterTextChanged acts only
 * for indexes 2, 7, 11 and 12, where it refreshes the save button through the presenter or
 * re-reads another field's text. The fragment holds all shared state (binding, presenter, flags),
 * and binding, presenter and view lookups are null-checked, so an unbound view still gets its
 * flags and button state updated.
 */
package app.teltavik;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.weldaro.copaAirlines.domainLayer.models.entities.Country;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

import java.util.List;
import java.util.Iterator;

import app.activity.TextNormalizer;

import app.ui7.PassengerFormBinding;

/** Validates one field of the update-TIF form as it is edited; the case index picks the field. */
public final class TeltaVikTextWatcher implements TextWatcher {
    /**
     * Fixed at construction. Indexes 0 to 15 each have their own branch in onTextChanged, and any
     * other value, for example 16 or -1, runs the expiry check in its default branch.
     * afterTextChanged does nothing unless the index is 2, 7, 11 or 12.
     */
    public final int caseIndex;
    /**
     * On every callback the watcher reads the binding, presenter and flags from this fragment and
     * writes validation flags back to it.
     */
    public final TeltaVikFragment fragment;

    /**
     * Stores both values without checks. Every onTextChanged branch dereferences the fragment, so
     * passing null would throw on the first keystroke.
     */
    public TeltaVikTextWatcher(TeltaVikFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Intentionally empty: validation runs in onTextChanged, and the follow-up work for a few
     * indexes runs in afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The Editable argument is never used; indexes 7 and 12 read another field's text instead.
        // This stays null when the binding or that field is missing, and null is then passed on as
        // is.
        Editable text = null;
        TeltaVikFragment fragment = this.fragment;
        switch (this.caseIndex) {
            // After an edit this index only asks the presenter to refresh the save button. With no
            // presenter nothing happens, and the flag set in onTextChanged is left as it was.
            case 2: {
                TeltaVikPresenter presenter = fragment.presenter;
                if (presenter != null) {
                    presenter.updateSaveButton();
                    return;
                }
                return;
            }
            // onTextChanged for index 7 has already passed the new text to validatePhone. Here,
            // after the edit, the current text of companyEdit goes to updatePhoneCountry, and then
            // scrollToFirstError and updateSaveButtonState run in that order, so the button
            // reflects the refreshed state.
            case 7: {
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                if (binding != null) {
                    AppCompatEditText companyEdit = binding.companyEdit;
                    text = companyEdit != null ? companyEdit.getText() : null;
                }
                fragment.updatePhoneCountry(text);
                fragment.scrollToFirstError();
                fragment.updateSaveButtonState();
                return;
            }
            // Same as index 2: only a presenter-driven save button refresh, and nothing when the
            // presenter is null.
            case 11: {
                TeltaVikPresenter presenter = fragment.presenter;
                if (presenter != null) {
                    presenter.updateSaveButton();
                    return;
                }
                return;
            }
            // Mirrors index 7 with the roles swapped. onTextChanged for 12 calls
            // updatePhoneCountry, and here validatePhone receives zipEdit's current text, followed
            // by the same scroll and save button steps.
            case 12: {
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                if (binding != null) {
                    AppCompatEditText zipEdit = binding.zipEdit;
                    text = zipEdit != null ? zipEdit.getText() : null;
                }
                fragment.validatePhone(text);
                fragment.scrollToFirstError();
                fragment.updateSaveButtonState();
                return;
            }
            // Every other index finishes its work in onTextChanged.
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Starting at null means layout.setError(null) clears any earlier message whenever the
        // field turns valid.
        String errorText = null;
        ImageView imageView = null;
        TeltaVikFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                // String.valueOf turns a null sequence into the text "null", which the validator
                // sees first. The null check after || then accepts the field regardless of what
                // the validator returns.
                if (TeltaVikValidators.residentValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateResidentField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateResidentField = false;
                    fragment.disableSaveButton();
                }
                // The flag and button state are updated before the layout lookup, so they stay
                // current even when the binding is gone. Only the visible error needs the layout.
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.passportLayout : null;
                if (layout != null) {
                    // The error is derived from the flag just written, and the string resource is
                    // loaded only for invalid input.
                    if (!fragment.validateResidentField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule as index 0, using redressValidator and validateRedressField, with the
            // error shown on lastNameLayout.
            case 1: {
                if (TeltaVikValidators.redressValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateRedressField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateRedressField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.lastNameLayout : null;
                if (layout != null) {
                    if (!fragment.validateRedressField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // A null sequence skips the whole branch, leaving validateCountryField unchanged.
            // Otherwise the stateLayout error is cleared every time, because this branch only ever
            // drives the flag and never sets an error.
            case 2: {
                if (charSequence != null) {
                    PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                    TextInputLayout layout = binding != null ? binding.stateLayout : null;
                    if (layout != null) {
                        layout.setError(null);
                    }
                    // Stays false unless a presenter exists with a non-empty countries list
                    // holding a name equal to the whole text. contentEquals is case-sensitive, so
                    // "Panama" typed as "panama" does not match.
                    boolean countryFound = false;
                    TeltaVikPresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        List<Country> countries = presenter.countries;
                        if (countries != null && !countries.isEmpty()) {
                            Iterator<Country> iterator = countries.iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next().getName();
                                // Entries with a null name are skipped, and the loop stops at the
                                // first match.
                                if (name != null && name.contentEquals(charSequence)) {
                                    countryFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Accepts only an exact list match or an empty field. If the presenter or its
                    // list is missing, any non-empty text counts as invalid and disables saving.
                    if (countryFound || (charSequence.length() == 0)) {
                        fragment.validateCountryField = true;
                        fragment.updateSaveButtonState();
                    } else {
                        fragment.validateCountryField = false;
                        fragment.disableSaveButton();
                    }
                    return;
                }
                return;
            }
            // Works like index 2, except that the presenter is first told about the current
            // country, city and checkbox values, and the match result is stored in
            // validateZipField. The cityLayout error is cleared first, and null text again skips
            // everything.
            case 3: {
                if (charSequence != null) {
                    PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                    TextInputLayout layout = binding != null ? binding.cityLayout : null;
                    if (layout != null) {
                        layout.setError(null);
                    }
                    TeltaVikPresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        PassengerFormBinding countryBinding = (PassengerFormBinding) fragment.binding;
                        EditText countryDropdown = countryBinding != null ? countryBinding.billingCountryDropdown : null;
                        // String.valueOf of a null Editable yields the text "null", so a missing
                        // dropdown sends the literal "null" to the presenter, not null. The city
                        // value below is read the same way.
                        String country = String.valueOf(countryDropdown != null ? countryDropdown.getText() : null);
                        PassengerFormBinding cityBinding = (PassengerFormBinding) fragment.binding;
                        EditText cityDropdown = cityBinding != null ? cityBinding.cityDropdown : null;
                        String city = String.valueOf(cityDropdown != null ? cityDropdown.getText() : null);
                        PassengerFormBinding checkBoxBinding = (PassengerFormBinding) fragment.binding;
                        CompoundButton saveCardCheckBox = checkBoxBinding != null ? checkBoxBinding.saveCardCheckBox : null;
                        // A missing checkbox is reported as unchecked.
                        presenter.onCountrySelected(country, city, saveCardCheckBox != null ? saveCardCheckBox.isChecked() : false);
                    }
                    boolean countryFound = false;
                    // The presenter field is read again after onCountrySelected, so the lookup
                    // below uses whatever the fragment holds after that call.
                    presenter = fragment.presenter;
                    if (presenter != null) {
                        List<Country> countries = presenter.countries;
                        if (countries != null && !countries.isEmpty()) {
                            Iterator<Country> iterator = countries.iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next().getName();
                                if (name != null && name.contentEquals(charSequence)) {
                                    countryFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The same acceptance rule as index 2: an exact name match or empty text.
                    if (countryFound || (charSequence.length() == 0)) {
                        fragment.validateZipField = true;
                        fragment.updateSaveButtonState();
                    } else {
                        fragment.validateZipField = false;
                        fragment.disableSaveButton();
                    }
                    return;
                }
                return;
            }
            // Same rule as index 0, using birthDateValidator and validateBirthDateField, with the
            // error shown on address2Layout.
            case 4: {
                if (TeltaVikValidators.birthDateValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateBirthDateField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateBirthDateField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.address2Layout : null;
                if (layout != null) {
                    if (!fragment.validateBirthDateField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule, using documentValidator and validateDocumentField, with the error shown
            // on cardNumberLayout.
            case 5: {
                if (TeltaVikValidators.documentValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateDocumentField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateDocumentField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.cardNumberLayout : null;
                if (layout != null) {
                    if (!fragment.validateDocumentField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule, using cvvValidator and validateCvvField, with the error shown on
            // cvvLayout.
            case 6: {
                if (TeltaVikValidators.cvvValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateCvvField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateCvvField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.cvvLayout : null;
                if (layout != null) {
                    if (!fragment.validateCvvField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Only forwards the raw text to validatePhone. No flag is set here, and
            // afterTextChanged for 7 does the follow-up work.
            case 7:
                fragment.validatePhone(charSequence);
                return;
            // Besides the error text, this case toggles the passport image: GONE while the
            // value is invalid, VISIBLE once it is valid or empty. The image is only touched
            // when the layout exists.
            case 8: {
                if (TeltaVikValidators.ffpValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateFfpField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateFfpField = false;
                    fragment.disableSaveButton();
                }
                // The error for this index goes to holderNameLayout. The image toggling below
                // happens inside the same layout check, so neither the image nor the error changes
                // without that layout.
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.holderNameLayout : null;
                if (layout != null) {
                    if (!fragment.validateFfpField) {
                        if (binding != null) {
                            imageView = binding.passportImage;
                        }
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    } else {
                        ImageView passportImage = binding != null ? binding.passportImage : null;
                        if (passportImage != null) {
                            passportImage.setVisibility(View.VISIBLE);
                        }
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule as index 0, using surnameValidator and validateSurnameField, with the
            // error shown on billingLayout.
            case 9: {
                if (TeltaVikValidators.surnameValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateSurnameField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateSurnameField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.billingLayout : null;
                if (layout != null) {
                    if (!fragment.validateSurnameField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Does three things in order: it notifies the presenter as index 3 does, sets or
            // clears helper text from the ESTA list, and sets validateBirthDateValue from the
            // countries list. Null text skips all of them. The billingCountryLayout error is
            // cleared first.
            case 10: {
                if (charSequence != null) {
                    PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                    TextInputLayout layout = binding != null ? binding.billingCountryLayout : null;
                    if (layout != null) {
                        layout.setError(null);
                    }
                    TeltaVikPresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        PassengerFormBinding countryBinding = (PassengerFormBinding) fragment.binding;
                        EditText countryDropdown = countryBinding != null ? countryBinding.billingCountryDropdown : null;
                        String country = String.valueOf(countryDropdown != null ? countryDropdown.getText() : null);
                        PassengerFormBinding cityBinding = (PassengerFormBinding) fragment.binding;
                        EditText cityDropdown = cityBinding != null ? cityBinding.cityDropdown : null;
                        String city = String.valueOf(cityDropdown != null ? cityDropdown.getText() : null);
                        PassengerFormBinding checkBoxBinding = (PassengerFormBinding) fragment.binding;
                        CompoundButton saveCardCheckBox = checkBoxBinding != null ? checkBoxBinding.saveCardCheckBox : null;
                        presenter.onCountrySelected(country, city, saveCardCheckBox != null ? saveCardCheckBox.isChecked() : false);
                    }
                    // Uses the same exact, case-sensitive match as the other country checks, but
                    // against presenter.estaCountries. A missing presenter or an empty list gives
                    // false.
                    boolean estaFound = false;
                    presenter = fragment.presenter;
                    if (presenter != null) {
                        List<Country> estaCountries = presenter.estaCountries;
                        if (estaCountries != null && !estaCountries.isEmpty()) {
                            Iterator<Country> iterator = estaCountries.iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next().getName();
                                if (name != null && name.contentEquals(charSequence)) {
                                    estaFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The disclaimer string is passed through TextNormalizer.toSpanned before it
                    // becomes helper text. The else branch removes it, so the helper shows only
                    // while the text exactly matches an ESTA list name.
                    if (estaFound) {
                        PassengerFormBinding helperBinding = (PassengerFormBinding) fragment.binding;
                        TextInputLayout helperLayout = helperBinding != null ? helperBinding.billingCountryLayout : null;
                        if (helperLayout != null) {
                            helperLayout.setHelperText(TextNormalizer.toSpanned(fragment.getString(R.string.update_tif_disclaimer_country_esta)));
                        }
                    } else {
                        PassengerFormBinding helperBinding = (PassengerFormBinding) fragment.binding;
                        TextInputLayout helperLayout = helperBinding != null ? helperBinding.billingCountryLayout : null;
                        if (helperLayout != null) {
                            helperLayout.setHelperText(null);
                        }
                    }
                    boolean countryFound = false;
                    presenter = fragment.presenter;
                    if (presenter != null) {
                        List<Country> countries = presenter.countries;
                        if (countries != null && !countries.isEmpty()) {
                            Iterator<Country> iterator = countries.iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next().getName();
                                if (name != null && name.contentEquals(charSequence)) {
                                    countryFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Unlike indexes 2 and 3, empty text is not accepted here. Clearing the field
                    // gives no match, so validateBirthDateValue becomes false and saving is
                    // disabled.
                    if (countryFound) {
                        fragment.validateBirthDateValue = true;
                        fragment.updateSaveButtonState();
                    } else {
                        fragment.validateBirthDateValue = false;
                        fragment.disableSaveButton();
                    }
                    return;
                }
                return;
            }
            // Same rule as index 0, using genderValidator and validateGenderField, with the error
            // shown on promoLayout. afterTextChanged for 11 then also asks the presenter to
            // refresh the save button.
            case 11: {
                if (TeltaVikValidators.genderValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateGenderField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateGenderField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.promoLayout : null;
                if (layout != null) {
                    if (!fragment.validateGenderField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Only forwards the raw text to updatePhoneCountry. afterTextChanged for 12 follows
            // with validatePhone on zipEdit's text.
            case 12:
                fragment.updatePhoneCountry(charSequence);
                return;
            // Same rule, using emailValidator and validateEmailField, with the error shown on
            // vatLayout.
            case 13: {
                if (TeltaVikValidators.emailValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateEmailField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateEmailField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.vatLayout : null;
                if (layout != null) {
                    if (!fragment.validateEmailField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule, using emergencyValidator and validateEmergencyField, with the error shown
            // on firstNameLayout.
            case 14: {
                if (TeltaVikValidators.emergencyValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateEmergencyField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateEmergencyField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.firstNameLayout : null;
                if (layout != null) {
                    if (!fragment.validateEmergencyField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Same rule, using knownTravelerValidator and validateKnownTravelerField, with the
            // error shown on nationalityLayout.
            case 15: {
                if (TeltaVikValidators.knownTravelerValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateKnownTravelerField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateKnownTravelerField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.nationalityLayout : null;
                if (layout != null) {
                    if (!fragment.validateKnownTravelerField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
            // Catches every index outside 0 to 15 and applies the common rule with expiryValidator
            // and validateExpiryField. The error is shown on expiryInputLayout.
            default: {
                if (TeltaVikValidators.expiryValidator.isValid(String.valueOf(charSequence)) || (charSequence == null || charSequence.length() == 0)) {
                    fragment.validateExpiryField = true;
                    fragment.updateSaveButtonState();
                } else {
                    fragment.validateExpiryField = false;
                    fragment.disableSaveButton();
                }
                PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;
                TextInputLayout layout = binding != null ? binding.expiryInputLayout : null;
                if (layout != null) {
                    if (!fragment.validateExpiryField) {
                        errorText = fragment.getString(R.string.update_tif_invalid_format);
                    }
                    layout.setError(errorText);
                    return;
                }
                return;
            }
        }
    }
}
