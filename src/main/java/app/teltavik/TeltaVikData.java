/*
 * Snapshots a passenger form into immutable values by reading the inputs and check boxes of the
 * fragment's view binding once, at construction. Each text field goes through one of three
 * helpers. All three return null when the governing section is hidden, and the stricter two also
 * require the input to be enabled or its text to be non-blank. Boolean fields are boxed so that
 * null can mean the check box or its section was hidden, not unchecked. If the fragment's binding
 * is null, every field ends up null.
 */
package app.teltavik;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;

import app.ui7.PassengerFormBinding;
import text.regex.StringUtils;

/**
 * Values are read only in the constructor, so later edits to the form are not reflected and a new
 * instance must be built to see them.
 */
public final class TeltaVikData {
    public final String email;
    public final String birthDate;
    public final String residenceCountry;
    public final String expirationDate;
    public final String issueCountry;
    /**
     * Null means the check box or its section was hidden, otherwise the checked state; callers
     * must check for null before unboxing.
     */
    public final Boolean inTransit;
    public final Boolean addressForAllTravelers;
    public final String gender;
    public final String passportNumber;
    public final String nationality;
    public final String lastName;
    public final String firstName;
    public final String selectedProfile;
    public final String address;
    public final String city;
    public final String state;
    public final String zipCode;
    public final String residenceCardNumber;
    public final String frequentFlyerProgram;
    public final String knownTravelerNumber;
    public final String redressNumber;
    public final String frequentFlyerNumber;
    public final String phone;
    public final String country;
    public final String emergencyContactName;
    public final Boolean emailForAllTravelers;
    public final Boolean updateProfile;
    public final String residenceExpiration;

    public TeltaVikData(TeltaVikFragment fragment) {
        // The cast assumes that the fragment's binding, when present, is a PassengerFormBinding;
        // any other binding type makes it throw ClassCastException. Each following line guards
        // binding against null on its own.
        PassengerFormBinding binding = (PassengerFormBinding) fragment.binding;

        // Strings (null if hidden)
        this.email               = nonBlankTextIfVisible(binding != null ? binding.address2Edit : null, binding != null ? binding.sectionTwo : null);
        // Unlike the non-blank helper, a visible but empty input gives an empty string here, not
        // null.
        this.birthDate           = textIfVisible(binding != null ? binding.addressEdit : null, binding != null ? binding.summarySection : null);
        this.residenceCountry    = textIfVisible(binding != null ? binding.cityDropdown : null, binding != null ? binding.summarySection : null);
        this.expirationDate      = textIfVisible(binding != null ? binding.phoneEdit : null, binding != null ? binding.summarySection : null);
        // Gender has no text input and is derived from the check box. A checked box gives "Male",
        // an unchecked or absent one in a visible section gives "Female", and a hidden section
        // gives null.
        this.gender              = (binding != null && binding.summarySection != null && binding.summarySection.getVisibility() == View.VISIBLE)
                ? ((binding.sameAsCheckBox != null && binding.sameAsCheckBox.isChecked()) ? "Male" : "Female")
                : null;
        this.passportNumber      = textIfVisible(binding != null ? binding.promoEdit : null, binding != null ? binding.summarySection : null);
        this.nationality         = textIfVisible(binding != null ? binding.billingCountryDropdown : null, binding != null ? binding.summarySection : null);
        this.lastName            = textIfVisible(binding != null ? binding.billingEdit : null, binding != null ? binding.summarySection : null);
        this.firstName           = textIfVisible(binding != null ? binding.cvvEdit : null, binding != null ? binding.summarySection : null);
        this.issueCountry        = textIfVisible(binding != null ? binding.stateDropdown : null, binding != null ? binding.summarySection : null);
        // The dropdown is passed as its own container, so only its own visibility decides, not
        // that of any enclosing section.
        this.selectedProfile     = textIfVisible(binding != null ? binding.genderDropdown : null, binding != null ? binding.genderDropdown : null);
        // These four give null both for a hidden billing section and for blank text, so callers
        // cannot tell those two cases apart.
        this.frequentFlyerProgram = nonBlankTextIfVisible(binding != null ? binding.expiryDropdown : null, binding != null ? binding.billingSection : null);
        this.knownTravelerNumber = nonBlankTextIfVisible(binding != null ? binding.holderNameEdit : null, binding != null ? binding.billingSection : null);
        this.redressNumber       = nonBlankTextIfVisible(binding != null ? binding.vatEdit : null, binding != null ? binding.billingSection : null);
        this.frequentFlyerNumber = nonBlankTextIfVisible(binding != null ? binding.cardNumberEdit : null, binding != null ? binding.billingSection : null);
        // These fields also need the input to be enabled. A disabled input gives null even when
        // its section is visible.
        this.address             = textIfEnabledInLayout(binding != null ? binding.passportEdit : null, binding != null ? binding.paymentSection : null);
        this.city                = textIfEnabledInLayout(binding != null ? binding.lastNameEdit : null, binding != null ? binding.paymentSection : null);
        this.state               = textIfEnabledInLayout(binding != null ? binding.nationalityDropdown : null, binding != null ? binding.paymentSection : null);
        this.zipCode             = textIfEnabledInLayout(binding != null ? binding.expiryEdit : null, binding != null ? binding.paymentSection : null);
        // These two depend only on the contact section's visibility; the enabled state is not
        // checked.
        this.residenceCardNumber = textIfVisible(binding != null ? binding.firstNameEdit : null, binding != null ? binding.contactSection : null);
        this.residenceExpiration = textIfVisible(binding != null ? binding.emailEdit : null, binding != null ? binding.contactSection : null);
        this.phone               = textIfEnabledInLayout(binding != null ? binding.companyEdit : null, binding != null ? binding.addressSection : null);
        this.country             = textIfEnabledInLayout(binding != null ? binding.countryDropdown : null, binding != null ? binding.addressSection : null);
        this.emergencyContactName = textIfEnabledInLayout(binding != null ? binding.zipEdit : null, binding != null ? binding.addressSection : null);

        // Booleans (null if hidden)
        this.inTransit = (binding != null && binding.paymentSection != null
                && binding.paymentSection.getVisibility() == View.VISIBLE
                && binding.saveCardCheckBox != null
                && binding.saveCardCheckBox.getVisibility() == View.VISIBLE)
                ? binding.saveCardCheckBox.isChecked()
                : null;

        // Visibility is taken from the section, the value from its check box
        this.updateProfile = (binding != null && binding.sectionOne != null
                && binding.sectionOne.getVisibility() == View.VISIBLE
                && binding.saveCheckBox != null)
                ? binding.saveCheckBox.isChecked()
                : null;

        // Unlike inTransit, which needs both the payment section and its check box visible, and
        // updateProfile, which looks only at its section, these two depend only on the check box's
        // own visibility.
        this.addressForAllTravelers = (binding != null && binding.termsCheckBox != null
                && binding.termsCheckBox.getVisibility() == View.VISIBLE)
                ? binding.termsCheckBox.isChecked()
                : null;

        this.emailForAllTravelers = (binding != null && binding.optInCheckBox != null
                && binding.optInCheckBox.getVisibility() == View.VISIBLE)
                ? binding.optInCheckBox.isChecked()
                : null;
    }

    // helpers
    public static String textIfVisible(EditText et, View container) {
        // Both the container and the input are checked for null, so a missing view gives null
        // rather than throwing.
        return (container != null && container.getVisibility() == View.VISIBLE)
                ? (et != null ? String.valueOf(et.getText()) : null)
                : null;
    }

    public static String textIfEnabledInLayout(EditText et, LinearLayout container) {
        // Visibility is checked on the container only, so an input that is itself hidden inside a
        // visible section is still read if enabled.
        return (container != null && container.getVisibility() == View.VISIBLE
                && et != null && et.isEnabled())
                ? et.getText().toString()
                : null;
    }

    public static String nonBlankTextIfVisible(EditText et, LinearLayout container) {
        // The null check on getText comes before isBlank, so that call never receives null; text
        // that StringUtils.isBlank treats as blank gives null.
        if (container != null && container.getVisibility() == View.VISIBLE
                && et != null && et.getText() != null && !StringUtils.isBlank(et.getText())) {
            // Text that passes the blank check is returned as is, with no trimming.
            return et.getText().toString();
        }
        return null;
    }
}
