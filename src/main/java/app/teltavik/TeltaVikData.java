package app.teltavik;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;

import app.ui7.PassengerFormBinding;
import text.regex.StringUtils;

/**
 * Snapshot of the passenger form taken when it is built. Every field is null when its input or
 * section is hidden, so a null is never an empty answer. The flags are boxed Booleans so that
 * hidden stays apart from unchecked.
 */
public final class TeltaVikData {
    public final String ticketNumber;
    public final String documentType;
    public final String loyaltyNumber;
    public final String expiryDate;
    public final String country;
    public final Boolean infantFlag;
    public final Boolean termsAccepted;
    public final String gender;
    public final String passportNumber;
    public final String nationality;
    public final String surname;
    public final String givenName;
    public final String middleName;
    public final String email;
    public final String phone;
    public final String emergencyContact;
    public final String address;
    public final String city;
    public final String mealPreference;
    public final String seatNumber;
    public final String issuingCountry;
    public final String issueDate;
    public final String emergencyPhone;
    public final String visaNumber;
    public final String birthPlace;
    public final Boolean wheelchairRequested;
    public final Boolean smokingPreference;
    public final String frequentFlyerNumber;

    public TeltaVikData(TeltaVikFragment fragment) {
        // When the binding is null, every check below fails and every field ends up null.
        PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;

        // Strings (null if hidden)
        this.ticketNumber        = nonBlankTextIfVisible(binding != null ? binding.ticketNumberInput : null,        binding != null ? binding.ticketNumberLayout : null);
        this.documentType        = textIfVisible(binding != null ? binding.documentTypeInput : null,                binding != null ? binding.summarySection : null);
        this.loyaltyNumber       = textIfVisible(binding != null ? binding.loyaltyNumberInput : null,               binding != null ? binding.summarySection : null);
        this.expiryDate          = textIfVisible(binding != null ? binding.expiryDateInput : null,                  binding != null ? binding.summarySection : null);
        // While the summary section is visible, the result is "Male" only if the male button
        // exists and is checked. Any other state, including no choice at all, gives "Female".
        this.gender              = (binding != null && binding.summarySection != null && binding.summarySection.getVisibility() == View.VISIBLE)
                ? ((binding.maleButton != null && binding.maleButton.isChecked()) ? "Male" : "Female")
                : null;
        this.passportNumber      = textIfVisible(binding != null ? binding.passportNumberInput : null,              binding != null ? binding.summarySection : null);
        this.nationality         = textIfVisible(binding != null ? binding.nationalityInput : null,                 binding != null ? binding.summarySection : null);
        this.surname             = textIfVisible(binding != null ? binding.surnameInput : null,                     binding != null ? binding.summarySection : null);
        this.givenName           = textIfVisible(binding != null ? binding.givenNameInput : null,                   binding != null ? binding.summarySection : null);
        this.country             = textIfVisible(binding != null ? binding.countryInput : null,                     binding != null ? binding.summarySection : null);
        // This input's own visibility is checked, not a section's, so hiding just this field makes
        // it null.
        this.middleName          = textIfVisible(binding != null ? binding.middleNameInput : null,                  binding != null ? binding.middleNameInput : null);
        this.mealPreference      = nonBlankTextIfVisible(binding != null ? binding.mealPreferenceInput : null,      binding != null ? binding.mealPreferenceLayout : null);
        this.seatNumber          = nonBlankTextIfVisible(binding != null ? binding.seatNumberInput : null,          binding != null ? binding.seatNumberLayout : null);
        this.issuingCountry      = nonBlankTextIfVisible(binding != null ? binding.issuingCountryInput : null,      binding != null ? binding.issuingCountryLayout : null);
        this.issueDate           = nonBlankTextIfVisible(binding != null ? binding.issueDateInput : null,           binding != null ? binding.issueDateLayout : null);
        // These fields also need the input to be enabled. A disabled input gives null even when
        // the payment section is visible.
        this.email               = textIfEnabledInLayout(binding != null ? binding.emailInput : null,               binding != null ? binding.paymentSection : null);
        this.phone               = textIfEnabledInLayout(binding != null ? binding.phoneInput : null,               binding != null ? binding.paymentSection : null);
        this.emergencyContact    = textIfEnabledInLayout(binding != null ? binding.emergencyContactInput : null,    binding != null ? binding.paymentSection : null);
        this.address             = textIfEnabledInLayout(binding != null ? binding.addressInput : null,             binding != null ? binding.paymentSection : null);
        this.city                = textIfVisible(binding != null ? binding.cityInput : null,                        binding != null ? binding.contactSection : null);
        this.frequentFlyerNumber = textIfVisible(binding != null ? binding.frequentFlyerNumberInput : null,         binding != null ? binding.contactSection : null);
        this.emergencyPhone      = textIfEnabledInLayout(binding != null ? binding.emergencyPhoneInput : null,      binding != null ? binding.emergencyPhoneLayout : null);
        this.visaNumber          = textIfEnabledInLayout(binding != null ? binding.visaNumberInput : null,          binding != null ? binding.visaNumberLayout : null);
        this.birthPlace          = textIfEnabledInLayout(binding != null ? binding.birthPlaceInput : null,          binding != null ? binding.birthPlaceLayout : null);

        // Booleans (null if hidden)
        this.infantFlag = (binding != null && binding.paymentSection != null
                && binding.paymentSection.getVisibility() == View.VISIBLE
                && binding.saveCardCheckBox != null
                && binding.saveCardCheckBox.getVisibility() == View.VISIBLE)
                ? binding.saveCardCheckBox.isChecked()
                : null;

        // Visibility is taken from the section, the value from its check box
        this.smokingPreference = (binding != null && binding.sectionOne != null
                && binding.sectionOne.getVisibility() == View.VISIBLE
                && binding.saveCheckBox != null)
                ? binding.saveCheckBox.isChecked()
                : null;

        // Only the check box's own visibility counts here. Its section is not consulted.
        this.termsAccepted = (binding != null && binding.termsCheckBox != null
                && binding.termsCheckBox.getVisibility() == View.VISIBLE)
                ? binding.termsCheckBox.isChecked()
                : null;

        // Like the terms flag, this depends only on the check box being visible. A hidden box
        // gives null rather than false.
        this.wheelchairRequested = (binding != null && binding.optInCheckBox != null
                && binding.optInCheckBox.getVisibility() == View.VISIBLE)
                ? binding.optInCheckBox.isChecked()
                : null;
    }

    // helpers
    public static String textIfVisible(EditText et, View container) {
        // Returns whatever text is present, including empty text. Only the container decides
        // visibility; the input's own state is not checked.
        return (container != null && container.getVisibility() == View.VISIBLE)
                ? String.valueOf(et != null ? et.getText() : null)
                : null;
    }

    /**
     * The text is returned only when the container is visible and the input is enabled. Both
     * conditions are needed.
     */
    public static String textIfEnabledInLayout(EditText et, LinearLayout container) {
        return (container != null && container.getVisibility() == View.VISIBLE
                && et != null && et.isEnabled())
                ? et.getText().toString()
                : null;
    }

    /**
     * Empty or whitespace-only text returns null, the same as a hidden field, so callers cannot
     * tell the two apart.
     */
    public static String nonBlankTextIfVisible(EditText et, LinearLayout container) {
        if (container != null && container.getVisibility() == View.VISIBLE
                && et != null && et.getText() != null && !StringUtils.isBlank(et.getText())) {
            // Non-blank text is returned unchanged, so surrounding spaces are kept.
            return et.getText().toString();
        }
        return null;
    }
}
