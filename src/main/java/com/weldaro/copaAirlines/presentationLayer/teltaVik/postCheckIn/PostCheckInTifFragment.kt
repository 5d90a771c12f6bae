package com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn

// The traveler information after check-in: the passport data is shown read-only, while the
// emergency contact, email and optional numbers can still be changed and saved with SAVE_TIF.

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.AppUtils
import app.api.ServiceHelpers
import app.checkin.PassengerTifPresenter
import app.checkin.PostCheckInTifBinder
import app.checkin.TifErrorSetter
import app.host.ActivityHost
import app.rendering.KeyboardVisibilityListener
import app.teltavik.InputPatterns
import app.ui7.BookingFormBinding2
import app.util4.JsonHelper
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.CMNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.EmergencyContactRequest
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.request.Apis
import com.weldaro.copaAirlines.domainLayer.models.request.LoyaltyInfo
import com.weldaro.copaAirlines.domainLayer.models.request.TeltaVikRequest
import kotlinx.coroutines.launch
import viewBinding.ViewBindingFragment

@Suppress("UNCHECKED_CAST")
class PostCheckInTifFragment :
    ViewBindingFragment<BookingFormBinding2>(
        R.layout.fragment_post_check_in_tif,
        PostCheckInTifBinder.instance as (View) -> BookingFormBinding2
    ),
    ActivityHost {

    @JvmField
    var presenter: PassengerTifPresenter? = null

    // One flag per checked input, set by TifTextWatcher (email, frequent flyer number, known
    // traveler number and redress number).
    @JvmField var isAddressValid = true
    @JvmField var isCityValid = true
    @JvmField var isZipCodeValid = true
    @JvmField var isStateValid = true
    private var isPhoneValid = true
    private var isContactNameValid = true
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val flight = JsonHelper.fromJson(Flight::class.java, arguments.getString("flight") ?: "")
        if (flight == null) {
            activity?.onBackPressed()
            return
        }
        val presenter = PassengerTifPresenter(
            this,
            requireContext(),
            arguments.getString("travelerKey") ?: "",
            flight,
            arguments.getString("pnr") ?: "",
            false
        )
        this.presenter = presenter
        val binding = binding ?: return
        // Hosted by the main screen, the bottom navigation hides while the keyboard is up.
        keyboardListener = KeyboardVisibilityListener(7, this).also { view.viewTreeObserver.addOnGlobalLayoutListener(it) }
        binding.icon.setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
        binding.fieldLabel7.setOnClickListener { save() }
        binding.submitProgress.progressBar.isVisible = true
        ServiceHelpers.fetchCountries(presenter)
        ServiceHelpers.fetchFrequentFlyerPrograms(presenter)
        if (flight.isUSFlight) {
            ServiceHelpers.fetchUsStates(presenter)
        }
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window it was added to.
        keyboardListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
    }

    override fun hideKeyboard() {
        view?.let { AppUtils.hideKeyboard(it) }
    }

    /** Shows the where-to-stay address and the resident card, as the traveler's countries ask. */
    fun updateOptionalSection(showOptional: Boolean, isBusinessDefault: Boolean) {
        val binding = binding ?: return
        binding.addressSection.isVisible = showOptional
        binding.contactSection.isVisible = isBusinessDefault
    }

    /** The country code is needed once a contact name or phone is given (after a code is picked); the save button, which reads
     * that error, is weighed once the posted errors are set. */
    fun validateFields() {
        view?.post(TifErrorSetter(this, 3))
        view?.post { enableSubmit() }
    }

    /** Checks the contact's phone: needed once a name is given, and it must match the code's country rule. */
    fun updatePhoneValidity(text: CharSequence?) {
        val binding = binding ?: return
        val phone = text?.toString().orEmpty()
        val code = binding.countryInput.text?.toString()?.removePrefix("+")?.trim()
        val country = presenter?.countries?.find { it.phonesCodes?.any { pc -> pc.toString() == code } == true }
        val mode = when {
            phone.isEmpty() && !binding.emailInput.text.isNullOrBlank() -> 0
            phone.isNotEmpty() && !(country?.phoneRegex?.let { Regex(it).matches(phone) }
                ?: InputPatterns.numericCodePattern.matches(phone)) -> 1
            else -> 2
        }
        isPhoneValid = mode == 2
        view?.post(TifErrorSetter(this, mode))
        validateFields()
    }

    /** Checks the contact's name: needed once a phone is given. */
    fun validatePhone(text: CharSequence?) {
        val binding = binding ?: return
        val name = text?.toString().orEmpty()
        isContactNameValid = if (name.isEmpty()) binding.cardInput.text.isNullOrBlank() else InputPatterns.longTextPattern.matches(name)
        binding.emailLayout.error = when {
            isContactNameValid -> null
            name.isEmpty() -> getString(R.string.update_tif_required)
            else -> getString(R.string.update_tif_invalid_format)
        }
    }

    /** Brings the first field with an error into view once the pending error updates have run. */
    fun scheduleScrollUpdate() {
        view?.post {
            val binding = binding ?: return@post
            listOf(binding.nameLayout, binding.emailLayout, binding.countryLayout, binding.cardLayout,
                binding.noteLayout, binding.postalLayout, binding.cvvLayout)
                .firstOrNull { it.error != null }
                ?.let { it.parent.requestChildFocus(it, it) }
        }
    }

    fun disableSubmit() {
        binding?.fieldLabel7?.isEnabled = false
    }

    /** The save button is enabled while every checked input is valid. */
    fun enableSubmit() {
        val binding = binding ?: return
        binding.fieldLabel7.isEnabled = isAddressValid && isCityValid && isZipCodeValid && isStateValid &&
            isPhoneValid && isContactNameValid && binding.countryLayout.error == null
    }

    /** Sends the fields that can still change; the reply reaches the presenter as SAVE_TIF. */
    private fun save() {
        val presenter = presenter ?: return
        val binding = binding ?: return
        val passenger = presenter.findPassenger()
        val name = binding.emailInput.text?.toString().orEmpty()
        val phone = binding.cardInput.text?.toString().orEmpty()
        val emergencyContact = if (binding.emailInput.isEnabled && name.isNotBlank() && phone.isNotBlank()) {
            EmergencyContactRequest(name, binding.countryInput.text.toString().removePrefix("+").trim(), phone)
        } else null
        val apis = Apis(
            knownTravelerNumber = binding.postalInput.text?.toString()?.takeIf { it.isNotBlank() && binding.postalInput.isEnabled }
                ?.let { CMNumber(it, null) },
            redressNumber = binding.cvvInput.text?.toString()?.takeIf { it.isNotBlank() && binding.cvvInput.isEnabled }
                ?.let { CMNumber(it, null) },
            emergencyContact = emergencyContact,
            sequenceNumber = null
        )
        val program = presenter.ffPrograms?.find { it.frecuentFlyerDesc == binding.cityInput.text.toString() }
        val ffn = binding.noteInput.text?.toString()?.takeIf { it.isNotBlank() }
        binding.submitProgress.progressBar.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val session = if (presenter.isOnline()) presenter.fetchSession() else null
            val request = TeltaVikRequest(
                travelerKey = passenger.travelerKey,
                apis = apis,
                loyaltyInfo = LoyaltyInfo(passenger.givenName, passenger.lastName, passenger.ffn, ffn, program?.frecuentFlyerCode),
                updateMailText = binding.nameInput.text?.toString()?.takeIf { it.isNotBlank() },
                travelersKeyUpdateMail = mutableListOf(passenger.travelerKey),
                sessionFFN = session?.ffn
            )
            ServiceHelpers.saveTif(presenter, presenter.bookingCode, request, session)
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
