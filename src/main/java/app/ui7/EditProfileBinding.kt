// The data binding of fragment_edit_profile (the generated binding that DataBinderMapperImpl names; data binding's
// compiler is not in this build): its views by id, the form model shown in them, edits written back into it and
// validated, and the save label starting the profile's submission.
package app.ui7

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.profile.edit.EditProfileViewModel
import app.profile.edit.ProfileField
import app.profile.edit.ProfileSessionLoader
import app.profile.edit.SentinelValue
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.launch
import ui.profile.EditProfileModel
import kotlin.reflect.KMutableProperty1

/**
 * Fills BookingFormBinding's view slots from fragment_edit_profile by id. A slot this screen has
 * no view for is passed null, and findViewById also gives null for an id the layout lacks.
 */
class EditProfileBinding(root: View) : BookingFormBinding(
    root, root.findViewById(R.id.auxAddress), root.findViewById(R.id.auxAddressLayout), null, root.findViewById(R.id.documentExpiration),
    root.findViewById(R.id.countryCodeLayout), root.findViewById(R.id.countryCode), root.findViewById(R.id.documentCountryLayout),
    root.findViewById(R.id.documentCountry), root.findViewById(R.id.addressCountryLayout), root.findViewById(R.id.save), null,
    root.findViewById(R.id.addressCountry), root.findViewById(R.id.documentExpirationLayout), root.findViewById(R.id.documentNumber),
    root.findViewById(R.id.documentNumberLayout), root.findViewById(R.id.nameTitle), root.findViewById(R.id.nameTitleLayout),
    root.findViewById(R.id.documentType), root.findViewById(R.id.documentTypeLayout), null, null, null, null,
    root.findViewById(R.id.knownTravelerNumber), root.findViewById(R.id.knownTravelerNumberLayout), null, null,
    root.findViewById(R.id.mainAddress), root.findViewById(R.id.mainAddressLayout), null, root.findViewById(R.id.nationalityLayout),
    root.findViewById(R.id.passport), root.findViewById(R.id.passportExpiration), root.findViewById(R.id.passportCountryLayout),
    root.findViewById(R.id.addressState), root.findViewById(R.id.passportExpirationLayout), root.findViewById(R.id.passportLayout),
    root.findViewById(R.id.nationality), root.findViewById(R.id.phoneNumber), root.findViewById(R.id.phoneNumberLayout),
    root.findViewById(R.id.redressNumber), root.findViewById(R.id.redressNumberLayout), root.findViewById(R.id.passportCountry),
    root.findViewById(R.id.addressStateLayout)
) {
    /** Each input, the model field it edits and, for typed fields, the field it is validated as (lists validate on a pick). */
    private val inputs: List<Triple<TextView, KMutableProperty1<EditProfileModel, String>, ProfileField?>> = listOf(
        Triple(seventhDropdown, EditProfileModel::nameTitle, null),
        Triple(secondDropdown, EditProfileModel::countryCode, null),
        Triple(sixthInput, EditProfileModel::phoneNumber, ProfileField.PHONE_NUMBER),
        Triple(eleventhDropdown, EditProfileModel::citizenCountry, null),
        Triple(fifthInput, EditProfileModel::passport, ProfileField.PASSPORT),
        Triple(twelfthDropdown, EditProfileModel::passportIssueCountry, null),
        Triple(ninthDropdown, EditProfileModel::passportExpirationDate, ProfileField.PASSPORT_EXPIRATION_DATE),
        Triple(thirdInput, EditProfileModel::knownTravelerNumber, ProfileField.KNOW_TRAVELER_NUMBER),
        Triple(seventhInput, EditProfileModel::redressNumber, ProfileField.REDRESS_NUMBER),
        Triple(eighthDropdown, EditProfileModel::documentType, null),
        Triple(secondInput, EditProfileModel::documentNumber, ProfileField.DOCUMENT_NUMBER),
        Triple(thirdDropdown, EditProfileModel::documentCountry, null),
        Triple(firstDropdown, EditProfileModel::documentExpiration, ProfileField.DOCUMENT_EXPIRATION_DATE),
        Triple(fourthDropdown, EditProfileModel::addressCountry, null),
        Triple(tenthDropdown, EditProfileModel::addressState, null),
        Triple(fourthInput, EditProfileModel::addressMain, ProfileField.MAIN_ADDRESS),
        Triple(firstInput, EditProfileModel::addressAux, ProfileField.AUX_ADDRESS)
    )

    // Re-reads and casts controller on each access. It therefore yields null until a controller is
    // set and follows any later change to it; a controller of another type throws
    // ClassCastException here.
    private val viewModel get() = controller as EditProfileViewModel?

    init {
        // One listener per input. A change is dropped while the view model or its profile is
        // absent, and null text counts as "". The model is written, and validated if a
        // ProfileField is paired, only when the text differs from it, so after bind sets an input
        // to the model's own value the listener does nothing. Example: typing "A1" into the
        // passport input over "" sets passport to "A1" and validates it as PASSPORT.
        for ((input, property, field) in inputs) {
            input.doAfterTextChanged { text ->
                val model = viewModel?.profileLiveData?.value ?: return@doAfterTextChanged
                val value = text?.toString() ?: ""
                if (property.get(model) != value) {
                    property.set(model, value)
                    field?.let { viewModel?.validateField(it, value) }
                }
            }
        }
        // Without a view model the click does nothing. Otherwise uiState is set to
        // SentinelValue.UNSET before the loader is launched, and the loader gets the profile as it
        // stands at the moment of the click.
        firstLabel.setOnClickListener {
            viewModel?.let { viewModel ->
                viewModel.uiState.value = SentinelValue.UNSET
                viewModel.launch { ProfileSessionLoader(viewModel, viewModel.profileLiveData.value)() }
            }
        }
    }

    /** Shows the model's values; an input that already shows its value is left alone. */
    fun bind(model: EditProfileModel?) {
        // A null model leaves every input untouched.
        model ?: return
        for ((input, property) in inputs) {
            val value = property.get(model)
            // Comparing first avoids rewriting a view that already matches, which would move its
            // cursor and fire its listener. For AutoCompleteTextView, the false argument sets the
            // text without filtering, so the suggestion list does not open.
            if (input.text.toString() != value) {
                if (input is AutoCompleteTextView) input.setText(value, false) else input.text = value
            }
        }
    }

    // executeBindings and invalidateAll both redraw at once from the current profile, so nothing
    // is ever pending. setVariable accepts no variable, and onFieldChange reports no change.
    override fun hasPendingBindings() = false

    override fun invalidateAll() {
        bind(viewModel?.profileLiveData?.value)
    }

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
