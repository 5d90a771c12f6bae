/*
 * onViewCreated parses the flight argument and builds the TeltaVikPresenter, which holds the
 * loaded trip, countries, states, programs and profile. It then wires the watchers and listeners
 * and starts the requests. Watchers and the validate methods write the boolean flags on this
 * fragment. updateSaveButtonState combines those flags with the required values read through
 * TeltaVikData to enable errorText, which acts as the save button. save reads the same
 * TeltaVikData, resolves names against the presenter's lists and sends the request in the
 * presenter's coroutine scope. Methods that touch binding skip their work when it is null.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik

// The traveler information form (TIF): binds the passenger form, loads its lists through
// TeltaVikPresenter, checks the fields as they are typed and saves them with SAVE_TIF.

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import app.accessibility.AccessibleArrayAdapter
import app.api.ServiceHelpers
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.teltavik.TeltaVikBinder
import core.RequestHeaders
import app.data.ServiceHub
import app.dispatch.DialogClickListener
import app.listeners.ClickActionListener
import app.obrino.SessionRequests
import app.rendering.KeyboardVisibilityListener
import app.requests.DropdownItemClickListener
import app.service.TripOperation
import app.teltavik.ActivityHost
import app.teltavik.DateSetListener
import app.teltavik.ErrorMessageRunnable
import app.teltavik.InputPatterns
import app.teltavik.NameInputFilter
import app.teltavik.TeltaVikData
import app.teltavik.TeltaVikPresenter
import app.teltavik.TeltaVikTextWatcher
import app.teltavik.ToggleCheckListener
import app.ui7.PassengerFormBinding
import app.util.AppHelpers
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.util4.SubscriptionHolder
import analytics.AppUtils
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.CMNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.EmergencyContactRequest
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.InTransit
import com.weldaro.copaAirlines.domainLayer.models.entities.Passport
import com.weldaro.copaAirlines.domainLayer.models.entities.RelatedTraveler
import com.weldaro.copaAirlines.domainLayer.models.request.AddressInfo
import com.weldaro.copaAirlines.domainLayer.models.request.Apis
import com.weldaro.copaAirlines.domainLayer.models.request.ExtendedApis
import com.weldaro.copaAirlines.domainLayer.models.request.LoyaltyInfo
import com.weldaro.copaAirlines.domainLayer.models.request.PermanentResidentCard
import com.weldaro.copaAirlines.domainLayer.models.request.TeltaVikRequest
import java.util.Calendar
import kotlinx.coroutines.launch
import viewBinding.ViewBindingFragment

class TeltaVikFragment : ViewBindingFragment<PassengerFormBinding>(R.layout.fragment_update_tif, TeltaVikBinder),
    ActivityHost {

    /**
     * Set in onViewCreated only after the flight parses. Until then, or if it never parses, it
     * stays null, and the methods that read it skip that work.
     */
    @JvmField
    var presenter: TeltaVikPresenter? = null

    /**
     * Read through on each access, so it is null whenever binding is.
     */
    val mbinding: PassengerFormBinding?
        get() = binding

    // One flag per checked field, set by TeltaVikTextWatcher; the save button needs them all.
    @JvmField var validateResidentField = true
    @JvmField var validateRedressField = true
    @JvmField var validateCountryField = true
    @JvmField var validateZipField = true
    @JvmField var validateBirthDateField = true
    @JvmField var validateDocumentField = true
    @JvmField var validateCvvField = true
    @JvmField var validateFfpField = true
    @JvmField var validateSurnameField = true
    @JvmField var validateBirthDateValue = true
    @JvmField var validateGenderField = true
    @JvmField var validateEmailField = true
    @JvmField var validateEmergencyField = true
    @JvmField var validateKnownTravelerField = true
    @JvmField var validateExpiryField = true
    /**
     * Results for the emergency contact's phone and name; in this class only updatePhoneCountry
     * and validatePhone set them.
     */
    private var validatePhoneField = true
    private var validateContactName = true
    private var expirationValid = true
    /**
     * Handed to fetchTrip for the GET_TRIP request and emptied in onDestroyView.
     */
    private val tripRequests = SubscriptionHolder()
    /**
     * Set by validateBirthDate; like expirationValid, it feeds updateSaveButtonState.
     */
    private var birthDateValid = true
    /**
     * Kept so onDestroyView can remove the same listener.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen must be opened with arguments, because requireArguments throws otherwise.
        val arguments = requireArguments()
        val flight = JsonHelper.fromJson(Flight::class.java, arguments.getString("flight") ?: "")
        // When JsonHelper returns no flight, the screen leaves at once, before any presenter
        // exists.
        if (flight == null) {
            exitScreen()
            return
        }
        // The flags arrive as strings ("true"/"false"), see TeltaVikActivity.
        val comeFromACI = arguments.getString("comeFromACI").toBoolean()
        // String?.toBoolean is true only for "true" in any letter case, so a missing flag reads
        // false. comeFromACI fills two constructor slots.
        val presenter = TeltaVikPresenter(
            this,
            requireContext(),
            arguments.getString("travelerKey") ?: "",
            flight,
            arguments.getString("pnr") ?: "",
            comeFromACI,
            arguments.getString("isRedemption").toBoolean(),
            comeFromACI
        )
        this.presenter = presenter
        // The presenter is already kept when the binding is missing; only the view wiring below is
        // skipped.
        val binding = binding ?: return
        // Hosted by the main screen, the bottom navigation hides while the keyboard is up.
        val keyboardListener = KeyboardVisibilityListener(6, this)
        this.keyboardListener = keyboardListener
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        binding.logoImage.setOnClickListener { confirmExit() }
        // errorText is the save button: a tap sends the form, and updateSaveButtonState decides
        // whether it is enabled.
        binding.errorText.setOnClickListener { save() }
        binding.dividerBottom.setOnClickListener(ClickActionListener(16, this))
        // dividerBottom also has ClickActionListener and is shown again when the traveler picker
        // is tapped.
        binding.dividerBottom.isVisible = false
        binding.dividerTop.isVisible = false
        binding.nameSection.isVisible = false
        binding.nameDivider.isVisible = false
        // Optional sections stay hidden until setOptionalSectionsVisible, updateSectionVisibility
        // or setCheckboxVisibility is called with true.
        setOptionalSectionsVisible(false)
        updateSectionVisibility(false, false)
        setCheckboxVisibility(false)
        binding.sectionOne.isVisible = false
        binding.saveCardCheckBox.isVisible = false

        // Names are capitalized as typed; male and female exclude each other.
        binding.cvvEdit.filters = arrayOf<InputFilter>(NameInputFilter())
        binding.billingEdit.filters = arrayOf<InputFilter>(NameInputFilter())
        binding.sameAsCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this, 1))
        binding.agreeCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this, 0))
        // Checking the box locks the four fields of setFieldsEnabled and unchecking unlocks them;
        // either way the save state is then recomputed.
        binding.saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setFieldsEnabled(!isChecked)
            updateSaveButtonState()
        }

        // The watcher index picks the field's rule (see TeltaVikTextWatcher).
        binding.passportEdit.addTextChangedListener(TeltaVikTextWatcher(this, 0))
        binding.lastNameEdit.addTextChangedListener(TeltaVikTextWatcher(this, 1))
        binding.stateDropdown.addTextChangedListener(TeltaVikTextWatcher(this, 2))
        binding.cityDropdown.addTextChangedListener(TeltaVikTextWatcher(this, 3))
        binding.address2Edit.addTextChangedListener(TeltaVikTextWatcher(this, 4))
        binding.cardNumberEdit.addTextChangedListener(TeltaVikTextWatcher(this, 5))
        binding.cvvEdit.addTextChangedListener(TeltaVikTextWatcher(this, 6))
        binding.zipEdit.addTextChangedListener(TeltaVikTextWatcher(this, 7))
        binding.holderNameEdit.addTextChangedListener(TeltaVikTextWatcher(this, 8))
        binding.billingEdit.addTextChangedListener(TeltaVikTextWatcher(this, 9))
        binding.billingCountryDropdown.addTextChangedListener(TeltaVikTextWatcher(this, 10))
        binding.promoEdit.addTextChangedListener(TeltaVikTextWatcher(this, 11))
        binding.companyEdit.addTextChangedListener(TeltaVikTextWatcher(this, 12))
        binding.vatEdit.addTextChangedListener(TeltaVikTextWatcher(this, 13))
        binding.firstNameEdit.addTextChangedListener(TeltaVikTextWatcher(this, 14))
        binding.nationalityDropdown.addTextChangedListener(TeltaVikTextWatcher(this, 15))
        binding.expiryEdit.addTextChangedListener(TeltaVikTextWatcher(this, 16))

        // Date fields open a picker instead of the keyboard.
        listOf(binding.addressEdit, binding.phoneEdit, binding.emailEdit).forEach { field ->
            field.isFocusable = false
            field.setOnClickListener { openDatePicker(field) }
        }

        showProgress()
        // The stored trip narrows the flight's passengers to this booking's travelers (GET_TRIP).
        AppHelpers.instance.fetchTrip(presenter, ServiceHub.getObriNoDatabase(requireContext()), tripRequests, presenter.pnr)
        // Countries and frequent flyer programs load for every flight; the two fetches below
        // depend on the flight.
        ServiceHelpers.fetchCountries(presenter)
        ServiceHelpers.fetchFrequentFlyerPrograms(presenter)
        // US states load only for flights marked isUSFlight, and save looks the address state up
        // in that list.
        if (flight.isUSFlight) {
            ServiceHelpers.fetchUsStates(presenter)
        }
        // The ESTA list is needed only when the flight applies extended APIS data, the same flag
        // save uses to add ExtendedApis.
        if (flight.applyExtendedApis) {
            fetchEstaCountries(presenter)
        }
        // The profile (and its related travelers) is asked for only with a session.
        if (presenter.isOnline()) {
            // Runs in the presenter's scope, which onDestroyView resets.
            presenter.launch {
                val session = presenter.fetchSession()
                if (session != null) {
                    SessionRequests.validateSession(session, presenter, true)
                } else {
                    // A missing stored session is reported to the presenter as a PROFILE_EXTENDED
                    // error.
                    presenter.onError(null, TripOperation.PROFILE_EXTENDED, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        tripRequests.clear()
        // The view is already detached here, so the listener is removed from the window it was added to.
        keyboardListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        // Resets the scope that onViewCreated and save launch their work in.
        presenter?.resetScope()
        super.onDestroyView()
    }

    /** Asks for the ESTA country list; the reply reaches the presenter as GET_ESTA_COUNTRIES. */
    private fun fetchEstaCountries(presenter: TeltaVikPresenter) {
        // Posts a request for that catalog path, with the reply typed as an array of Country.
        ProxyRequests.submit(
            ProxyData(
                "/catalog/estacountries",
                1,
                RequestHeaders.create(true),
                TripOperation.GET_ESTA_COUNTRIES,
                presenter,
                null,
                Array<Country>::class.java,
                false,
                null,
                1856
            )
        )
    }

    private fun openDatePicker(field: EditText) {
        // The picker starts on today's date, not on the field's current text, and DateSetListener
        // receives the tapped field.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            DateSetListener(field, this, 0),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun showProgress() {
        // The loader and dividerTop show together; hideProgress hides both.
        binding?.includedBinding?.root?.isVisible = true
        binding?.dividerTop?.isVisible = true
    }

    override fun hideProgress() {
        binding?.includedBinding?.root?.isVisible = false
        binding?.dividerTop?.isVisible = false
    }

    /**
     * Also the way out when the flight argument is missing.
     */
    override fun exitScreen() {
        hideKeyboard()
        activity?.onBackPressed()
    }

    fun hideKeyboard() {
        view?.let { AppUtils.hideKeyboard(it) }
    }

    /** Shows or hides the related-traveler picker, which needs a loaded profile. */
    fun setOptionalSectionsVisible(visible: Boolean) {
        val binding = binding ?: return
        binding.dobSection.isVisible = visible
        binding.dobDivider.isVisible = visible
        binding.dobLabel.isVisible = visible
        binding.nationalityDivider.isVisible = visible
    }

    /** Offers the profile's related travelers in the picker; a pick fills the form from that traveler. */
    fun setupTravelerSuggestions() {
        val binding = binding ?: return
        val profile = presenter?.profile ?: return
        // The profile's own traveler comes first, then the related travelers, so position 0 of the
        // picker is the profile holder.
        val travelers = listOf(profile.toRelatedTraveler()) + profile.relatedTraveler
        val names = travelers.map { "${it.givenName} ${it.surname}" }
        // The picker is genderDropdown, and its adapter shows "given surname" for each traveler.
        binding.genderDropdown.setAdapter(AccessibleArrayAdapter(requireContext(), names))
        // Built from the same list as the names, so a picked position maps to the same traveler.
        binding.genderDropdown.onItemClickListener = DropdownItemClickListener(this, travelers, 2)
        binding.genderDropdown.setOnClickListener {
            binding.dividerBottom.isVisible = true
            binding.genderDropdown.showDropDown()
        }
    }

    /** Fills the traveler's names and birth data and the passport at [passportIndex] of those with a number. */
    fun fillFromTraveler(traveler: RelatedTraveler, passportIndex: Int) {
        val binding = binding ?: return
        presenter?.relatedTraveler = traveler
        presenter?.pendingCount = passportIndex
        // The given name goes into cvvEdit and the surname into billingEdit, the two fields with
        // NameInputFilter. Null values leave the fields unchanged.
        traveler.givenName?.let { binding.cvvEdit.setText(it) }
        traveler.surname?.let { binding.billingEdit.setText(it) }
        traveler.birthDate?.let { birthDate ->
            val date = AppUtils.parseDateToPair(birthDate, FlightDateFormatter::parseResponseDate, FlightDateFormatter::formatDayMonthFullYear)
            // The pair's first part is the displayed date, and its second part is the time checked
            // by validateBirthDate.
            binding.addressEdit.setText(date.first.toString())
            validateBirthDate(date.second)
        }
        // Any other gender value leaves both boxes as they are.
        when (traveler.gender) {
            "Female" -> binding.agreeCheckBox.isChecked = true
            "Male" -> binding.sameAsCheckBox.isChecked = true
        }
        traveler.citizenCountryName?.let { binding.billingCountryDropdown.setText(it) }
        // The index counts only passports that have a number. With passports [no number, A, B],
        // index 1 picks B. An index past the end fills no passport fields.
        val passport = traveler.documents.passports?.filter { it.number != null }?.getOrNull(passportIndex)
        passport?.number?.let { binding.promoEdit.setText(it) }
        passport?.expirationDate?.let { expirationDate ->
            val date = AppUtils.parseDateToPair(expirationDate, FlightDateFormatter::parseResponseDate, FlightDateFormatter::formatDayMonthFullYear)
            binding.phoneEdit.setText(date.first.toString())
        }
        passport?.issueCountry?.name?.let { binding.stateDropdown.setText(it) }
        // Known traveler and redress numbers are written only into fields that are enabled.
        traveler.documents.knownTravelerNumber?.number?.let { if (binding.holderNameEdit.isEnabled) binding.holderNameEdit.setText(it) }
        traveler.documents.redressNumber?.number?.let { if (binding.vatEdit.isEnabled) binding.vatEdit.setText(it) }
        traveler.ffn?.let { binding.cardNumberEdit.setText(it) }
        // Later changes are measured against the form as the traveler filled it.
        presenter?.lastSnapshot = TeltaVikData(this)
        presenter?.resetFieldsOnCheck()
        updateSaveButtonState()
    }

    /** A pick in the passport dialog fills that passport of the traveler. */
    fun selectPassport(traveler: RelatedTraveler, which: Int) {
        // The dialog's position is used directly as the index into the traveler's numbered
        // passports.
        fillFromTraveler(traveler, which)
    }

    /** Empties the passport fields before a traveler with several passports picks one. */
    fun clearFields() {
        val binding = binding ?: return
        // Clears the passport number, expiration, issue country and titleDropdown fields.
        listOf<EditText>(binding.promoEdit, binding.phoneEdit, binding.stateDropdown, binding.titleDropdown).forEach {
            it.text?.clear()
        }
    }

    /** The emergency contact's country code or another compared field changed. */
    fun onTravelerFieldsChanged() {
        presenter?.resetFieldsOnCheck()
        updateSaveButtonState()
    }

    /**
     * A picked date goes through the same check as a traveler's birth date.
     */
    fun onDateSelected(time: Long) {
        validateBirthDate(time)
    }

    /** A birth date is needed and must lie in the past; the message is set on the field's layout. */
    fun validateBirthDate(time: Long?) {
        // Kind 2 means no date, 3 means a date after now, and 0 covers everything else; only 0
        // counts as valid.
        val kind = when {
            time == null -> 2
            time > System.currentTimeMillis() -> 3
            else -> 0
        }
        birthDateValid = kind == 0
        // Posted so the message is set on a later pass. With no view nothing is posted, yet the
        // flag and save state still change.
        view?.post(ErrorMessageRunnable(this, kind))
        updateSaveButtonState()
    }

    /** A passport that expires before [flightDate] ("yyyy-MM-dd..." as the flight carries it) is refused. */
    fun validateExpirationDate(flightDate: String) {
        val binding = binding ?: return
        // A field or flight date that does not parse counts as valid here.
        val expiration = runCatching { FlightDateFormatter.parseDayMonthFullYear(binding.phoneEdit.text.toString()) }.getOrNull()
        val flight = runCatching { FlightDateFormatter.parseResponseDate(flightDate.take(10)) }.getOrNull()
        // Only a strictly earlier expiration fails, so one equal to the flight date passes.
        expirationValid = expiration == null || flight == null || !expiration.before(flight)
        binding.phoneLayout.error = if (expirationValid) null else getString(R.string.update_tif_invalid_format)
        updateSaveButtonState()
    }

    /**
     * Same steps as onTravelerFieldsChanged.
     */
    fun refreshForm() {
        presenter?.resetFieldsOnCheck()
        updateSaveButtonState()
    }

    /** Shows the where-to-stay address and the resident card sections the countries ask for. */
    fun updateSectionVisibility(showWhereToStay: Boolean, showResidentCard: Boolean) {
        val binding = binding ?: return
        binding.paymentSection.isVisible = showWhereToStay
        binding.paymentLabel.isVisible = showWhereToStay
        binding.contactSection.isVisible = showResidentCard
        binding.contactLabel.isVisible = showResidentCard
    }

    /** The address fields are locked while the traveler is marked in transit. */
    fun setFieldsEnabled(enabled: Boolean) {
        // The four fields that also carry watchers 0, 1, 15 and 16.
        val binding = binding ?: return
        binding.passportEdit.isEnabled = enabled
        binding.lastNameEdit.isEnabled = enabled
        binding.nationalityDropdown.isEnabled = enabled
        binding.expiryEdit.isEnabled = enabled
    }

    /** The "same address for every traveler" box, offered while other travelers have none. */
    fun setCheckboxVisibility(visible: Boolean) {
        binding?.termsCheckBox?.isVisible = visible
    }

    /**
     * Checks the emergency contact's phone (watchers 7 and 12): needed once a name is given, and it
     * must follow the rule of the country picked in the code field.
     */
    fun updatePhoneCountry(text: CharSequence?) {
        val binding = binding ?: return
        val phone = text?.toString().orEmpty()
        // The code field's text without its "+" and surrounding spaces: "+507" becomes "507",
        // which is compared as text with each of a country's phone codes.
        val code = binding.countryDropdown.text?.toString()?.removePrefix("+")?.trim()
        val country = presenter?.countries?.find { it.phonesCodes?.any { pc -> pc.toString() == code } == true }
        // An empty phone is valid only while the contact name field, zipEdit, is blank. Otherwise
        // the country's phoneRegex must match the whole phone, or numericCodePattern must when no
        // country or regex is found.
        validatePhoneField = if (phone.isEmpty()) {
            binding.zipEdit.text.isNullOrBlank()
        } else {
            country?.phoneRegex?.let { Regex(it).matches(phone) } ?: InputPatterns.numericCodePattern.matches(phone)
        }
        binding.companyLayout.error = when {
            validatePhoneField -> null
            phone.isEmpty() -> getString(R.string.update_tif_required)
            else -> getString(R.string.update_tif_invalid_format)
        }
        presenter?.resetFieldsOnCheck()
    }

    /** Checks the emergency contact's name (watchers 7 and 12): needed once a phone is given. */
    fun validatePhone(text: CharSequence?) {
        val binding = binding ?: return
        val name = text?.toString().orEmpty()
        // An empty name is valid only while the phone field, companyEdit, is blank; otherwise the
        // whole name must match longTextPattern.
        validateContactName = if (name.isEmpty()) {
            binding.companyEdit.text.isNullOrBlank()
        } else {
            InputPatterns.longTextPattern.matches(name)
        }
        binding.zipLayout.error = when {
            validateContactName -> null
            name.isEmpty() -> getString(R.string.update_tif_required)
            else -> getString(R.string.update_tif_invalid_format)
        }
    }

    /** Asks before leaving the form; the positive answer leaves (DialogClickListener). */
    private fun confirmExit() {
        // The null negative listener just dismisses the dialog.
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(R.string.update_tif_exit_title)
            .setMessage(R.string.update_tif_exit_message)
            .setPositiveButton(R.string.update_tif_exit_yes, DialogClickListener(15, this))
            .setNegativeButton(R.string.checkin_dialog_cancel, null)
        builder.show()
    }

    fun scrollToFirstError() {
        val binding = binding ?: return
        // The list order decides which error wins when several fields have one.
        val layouts = listOf(
            binding.address2Layout, binding.cvvLayout, binding.billingLayout, binding.addressLayout,
            binding.promoLayout, binding.phoneLayout, binding.passportLayout, binding.lastNameLayout,
            binding.expiryInputLayout, binding.zipLayout, binding.companyLayout, binding.holderNameLayout,
            binding.vatLayout, binding.cardNumberLayout
        )
        // Only shown layouts with an error count, and the scroll target is that layout's top
        // inside its parent.
        layouts.firstOrNull { it.isShown && it.error != null }?.let { binding.scrollView.smoothScrollTo(0, it.top) }
    }

    fun disableSaveButton() {
        binding?.errorText?.isEnabled = false
    }

    /** The save button is enabled once every shown field is valid and the required ones are filled. */
    fun updateSaveButtonState() {
        val binding = binding ?: return
        // All nineteen flags must be true; a watcher that never ran leaves its flag at its initial
        // true.
        val flags = validateResidentField && validateRedressField && validateCountryField && validateZipField &&
            validateBirthDateField && validateDocumentField && validateCvvField && validateFfpField &&
            validateSurnameField && validateBirthDateValue && validateGenderField && validateEmailField && validateEmergencyField &&
            validateKnownTravelerField && validateExpiryField && validatePhoneField && validateContactName && birthDateValid && expirationValid
        val data = TeltaVikData(this)
        // The seven values are always needed, and email too only when the presenter says it is
        // required; with no presenter, email is optional.
        val required = !data.firstName.isNullOrBlank() && !data.lastName.isNullOrBlank() &&
            !data.birthDate.isNullOrBlank() && !data.nationality.isNullOrBlank() &&
            !data.passportNumber.isNullOrBlank() && !data.expirationDate.isNullOrBlank() &&
            !data.issueCountry.isNullOrBlank() && (presenter?.isEmailRequired != true || !data.email.isNullOrBlank())
        // Both parts must hold, and the button changes only when a method here or a watcher calls
        // this.
        binding.errorText.isEnabled = flags && required
    }

    /** Sends the form; the reply reaches the presenter as SAVE_TIF. */
    private fun save() {
        val presenter = presenter ?: return
        val data = TeltaVikData(this)
        // Names on the form are matched to the presenter's countries by exact name; no match, or
        // no list, gives null.
        val countries = presenter.countries.orEmpty()
        fun country(name: String?) = countries.find { it.name == name }
        // Turns the shown day-month-year text into the response date format; blank or unparsable
        // text gives null.
        fun requestDate(text: String?) = text?.takeIf { it.isNotBlank() }?.let {
            runCatching { FlightDateFormatter.formatResponseDate(FlightDateFormatter.parseDayMonthFullYear(it)) }.getOrNull()
        }
        // Extended APIS data goes only on flights that apply it. It holds an address if any of its
        // three parts is non-null, with the state matched by name among usStates, and a resident
        // card only when the card number is non-blank.
        val extendedApis = if (presenter.flight.applyExtendedApis) {
            ExtendedApis(
                addressInfo = if (data.address != null || data.city != null || data.zipCode != null) AddressInfo(
                    data.address, data.city, presenter.usStates?.find { it.name == data.state }, data.zipCode
                ) else null,
                permanentResidentCard = data.residenceCardNumber?.takeIf { it.isNotBlank() }?.let {
                    PermanentResidentCard(it, requestDate(data.residenceExpiration))
                }
            )
        } else null
        // The emergency contact is sent only when both name and phone are present, with its
        // country code stripped of the "+".
        val emergencyContact = if (!data.emergencyContactName.isNullOrBlank() && !data.phone.isNullOrBlank()) {
            EmergencyContactRequest(data.emergencyContactName, data.country.orEmpty().removePrefix("+").trim(), data.phone)
        } else null
        // Without a matching passenger, nothing is sent and the loader is not shown.
        val passenger = presenter.findPassenger() ?: return
        val apis = Apis(
            firstName = data.firstName,
            surname = data.lastName,
            passport = Passport(data.passportNumber, requestDate(data.expirationDate), country(data.issueCountry), null, null),
            knownTravelerNumber = data.knownTravelerNumber?.let { CMNumber(it, null) },
            redressNumber = data.redressNumber?.let { CMNumber(it, null) },
            nationality = country(data.nationality),
            residenceCountry = country(data.residenceCountry),
            birthDate = requestDate(data.birthDate),
            gender = data.gender,
            infantIndicator = passenger.isInfant,
            extendedApis = extendedApis,
            emergencyContact = emergencyContact,
            inTransit = if (data.inTransit == true) InTransit(presenter.flight.arrivalLocation, presenter.flight.arrivalCode) else null,
            sequenceNumber = null
        )
        // The program is matched by description; its code goes into LoyaltyInfo and is null when
        // nothing matches.
        val program = presenter.ffPrograms?.find { it.frecuentFlyerDesc == data.frequentFlyerProgram }
        // Traveler keys of the flight's passengers for this trip, used when the email goes to
        // every traveler.
        val allKeys = presenter.flight.getPassengers(presenter.trip?.whoTravelerKeys, presenter.trip?.isGroupPNR)
            ?.map { it.travelerKey }.orEmpty()
        showProgress()
        presenter.launch {
            // The session is fetched only online; offline, the request goes without a session FFN.
            val session = if (presenter.isOnline()) presenter.fetchSession() else null
            // travelersKeyUpdateMail holds every traveler key when emailForAllTravelers is true,
            // and otherwise only this passenger's.
            val request = TeltaVikRequest(
                travelerKey = passenger.travelerKey,
                apis = apis,
                loyaltyInfo = LoyaltyInfo(data.firstName, data.lastName, presenter.ffNumber, data.frequentFlyerNumber, program?.frecuentFlyerCode),
                updateMailText = data.email,
                travelersKeyUpdateMail = (if (data.emailForAllTravelers == true) allKeys else listOf(passenger.travelerKey)).toMutableList(),
                sessionFFN = session?.ffn,
                updateProfileCM = data.updateProfile,
                profileStatus = null
            )
            ServiceHelpers.saveTif(presenter, presenter.pnr, request, session)
        }
    }
}
