/*
 * Receives the results and failures of the traveler-information screen's service calls and fills
 * that screen once its reference data is ready. Each cached load in onSuccess (countries, ESTA
 * countries, US states, frequent-flyer programs, profile) stores its list, wires adapters and
 * item-click listeners onto the fragment's dropdowns, sets its own loaded flag and calls
 * populateForm. populateForm writes the passenger's data into the form only after all required
 * flags are set. Non-cached results carry the stored booking address and the trip, and onError
 * either falls back to the cached profile or leaves the screen. The view is nullable and is
 * cleared in resetScope, so UI steps go through a safe cast to TeltaVikFragment and do nothing
 * once the scope is reset.
 */
package app.teltavik

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.NavOptions
import app.activity.ScopedView
import app.activity.AppHelper
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.util4.SubscriptionHolder
import app.accessibility.AccessibleArrayAdapter
import app.accessibility.AccessibleFilterListAdapter
import app.accessibility.AccessibleFilterSelectAdapter
import analytics.AppUtils
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.AddressInfoEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.FFProgram
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.domainLayer.models.entities.RelatedTraveler
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.entities.USState
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment
import com.mttnow.android.copa.production.R
import sollavan.FocusChangeListener

/**
 * travelerKey picks this screen's passenger out of the flight in findPassenger. isSelfSave decides
 * whether a successful save moves on to the restricted materials screen or just leaves. view is a
 * var so that resetScope can drop it.
 */
class TeltaVikPresenter(
    private var view: ActivityHost?,
    context: Context,
    private val travelerKey: String,
    val flight: Flight,
    val pnr: String,
    val isEmailRequired: Boolean,
    val awardTicket: Boolean,
    private val isSelfSave: Boolean
) : ScopedView(context), ResponseCallback {

    @JvmField
    var pendingCount: Int? = null
    /**
     * Set only by a non-cached GET_TRIP result. Until then findPassenger passes null traveler keys
     * and a null group flag to flight.getPassengers.
     */
    var trip: Trip? = null

    /**
     * One flag per load. Each is set when its result or fallback arrives, and populateForm reads
     * them together as its gate. None is ever reset here.
     */
    private var countriesLoaded = false
    private var estaCountriesLoaded = false
    private var usStatesLoaded = false
    private var ffProgramsLoaded = false
    private var profileLoaded = false

    /**
     * savedSnapshot is replaced at the end of every populateForm run with the form as it was just
     * filled. lastSnapshot is the baseline in resetFieldsOnCheck, and while it is null nothing
     * counts as changed.
     */
    var savedSnapshot: TeltaVikData? = null
    var lastSnapshot: TeltaVikData? = null

    @JvmField
    var estaCountries: List<Country>? = null
    @JvmField
    var countries: List<Country>? = null
    var usStates: List<USState>? = null
    /**
     * Copied from the passenger's ffn when populateForm writes it into cardNumberEdit.
     */
    var ffNumber: String? = null
    var ffPrograms: List<FFProgram>? = null
    @JvmField
    var profile: ProfileExtended? = null
    @JvmField
    var relatedTraveler: RelatedTraveler? = null

    /**
     * Compared with the iso2 of the selected countries in onCountrySelected to decide which
     * sections show.
     */
    val defaultCountryCode = "US"

    /**
     * The database and disposeBag are handed to AppHelpers.fetchAddressInfo when the passenger has
     * no address on file.
     */
    private val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)
    private val disposeBag = SubscriptionHolder()

    private val context = context

    /**
     * useCache splits the handling. The cached branch covers saving and the reference-data loads
     * that gate populateForm. The other branch covers the booking address and the trip. Tags a
     * branch does not expect are logged instead of being handled.
     */
    override fun onSuccess(result: Any?, serviceTag: TripOperation, useCache: Boolean) {
        if (useCache) {
            when (serviceTag) {
                // The need_to_refresh extra is put on the hosting activity's intent before the
                // screen is left. This happens on both the self-save and the exit path.
                TripOperation.SAVE_TIF -> {
                    (view as? TeltaVikFragment)
                        ?.activity
                        ?.intent
                        ?.putExtra("need_to_refresh", true)
                    if (isSelfSave) {
                        // Leave the update screen and continue to the restricted materials screen.
                        (view as? TeltaVikFragment)?.let { fragment ->
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.teltaVikFragment, true, false)
                                .build()
                            // The snapshot is read from the fragment's current fields. Missing
                            // names fall back to the passenger's booking names, but the email has
                            // no fallback.
                            val tifData = TeltaVikData(fragment)
                            val firstName = tifData.firstName ?: fragment.presenter?.findPassenger()?.givenName
                            val lastName = tifData.lastName ?: fragment.presenter?.findPassenger()?.lastName
                            val email = tifData.email

                            // Navigation needs all three values. If any is still null, nothing
                            // happens and the user stays on the screen.
                            if (email != null && lastName != null && firstName != null) {
                                val bundle = Bundle().apply {
                                    putString("pnr", fragment.presenter?.pnr)
                                    putString("email", email)
                                    putString("firstName", firstName)
                                    putString("lastName", lastName)
                                }
                                // The navigation happens only while teltaVikFragment is the
                                // current destination. navOptions pop teltaVikFragment inclusively
                                // without saving its state, so back does not return to the update
                                // screen.
                                AppUtils.navigateIfCurrent(
                                    fragment.mbinding?.bottomContainer,
                                    R.id.teltaVikFragment,
                                    R.id.action_teltaVikFragment_to_restrictedMaterialsFragment,
                                    bundle,
                                    navOptions
                                )
                            }
                        }
                    } else {
                        (view as? TeltaVikFragment)?.exitScreen()
                    }
                }
                TripOperation.GET_COUNTRIES -> {
                    // The cast assumes the result is an Array. filterIsInstance then drops any
                    // element that is not a Country, so the list holds only countries.
                    val result = (result as Array<*>).filterIsInstance<Country>()
                    countries = result
                    (view as? TeltaVikFragment)?.apply {
                        // A single adapter of country names serves three dropdowns. Each gets its
                        // own listener index (0, 1, 2) so the listener can tell them apart. The
                        // adapter is null when the fragment has no context.
                        val adapter =
                            context?.let { AccessibleArrayAdapter(it, result.map { it.name }) }

                        // A threshold of 3 means suggestions appear only after three characters
                        // are typed.
                        mbinding?.billingCountryDropdown?.threshold = 3
                        mbinding?.billingCountryDropdown?.setAdapter(adapter)
                        mbinding?.billingCountryDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 0)
                        mbinding?.cityDropdown?.threshold = 3
                        mbinding?.cityDropdown?.setAdapter(adapter)
                        mbinding?.cityDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 1)
                        mbinding?.stateDropdown?.threshold = 3
                        mbinding?.stateDropdown?.setAdapter(adapter)
                        mbinding?.stateDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 2)
                        // There is one entry per phone code per country. For example, code 44 and
                        // a country "Name" become "+44  Name". The spans run from 0 to pc.length +
                        // 1 = 3, which covers "+44", making it black and bold. A country with null
                        // phonesCodes adds nothing.
                        val phoneAdapter = context?.let {
                            AccessibleFilterSelectAdapter(
                                it,
                                result.flatMap { country ->
                                    country.phonesCodes?.map { pc ->
                                        val countryCodeW = "+" + pc + "  " + country.name
                                        SpannableString(countryCodeW).apply {
                                            setSpan(
                                                ForegroundColorSpan(android.graphics.Color.BLACK),
                                                0,
                                                pc.toString().length + 1,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                StyleSpan(android.graphics.Typeface.BOLD),
                                                0,
                                                pc.toString().length + 1,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    } ?: emptyList()
                                }
                            )
                        }
                        // Phone codes suggest from the first typed character, unlike the country
                        // dropdowns.
                        mbinding?.countryDropdown?.threshold = 1
                        mbinding?.countryDropdown?.setAdapter(phoneAdapter)
                        mbinding?.countryDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 5)
                        mbinding?.countryDropdown?.setOnFocusChangeListener(
                            FocusChangeListener(this, phoneAdapter, 1)
                        )
                    }
                    // Every loader calls populateForm after setting its flag, so whichever load
                    // finishes last fills the form.
                    countriesLoaded = true
                    populateForm()
                }
                TripOperation.GET_ESTA_COUNTRIES -> {
                    val result = (result as Array<*>).filterIsInstance<Country>()
                    estaCountries = result
                    estaCountriesLoaded = true
                    populateForm()
                }
                TripOperation.GET_US_STATES -> {
                    val result = (result as Array<*>).filterIsInstance<USState>()
                    usStates = result
                    (view as? TeltaVikFragment)?.apply {
                        val states = result
                        // The US states go to nationalityDropdown with a threshold of 2.
                        // requireContext throws if the fragment is no longer attached.
                        val adapter = AccessibleFilterListAdapter(requireContext(), states.toMutableList<Any>())
                        mbinding?.nationalityDropdown?.threshold = 2
                        mbinding?.nationalityDropdown?.setAdapter(adapter)
                        mbinding?.nationalityDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 3)
                    }
                    usStatesLoaded = true
                    populateForm()
                }
                TripOperation.GET_FF_PROGRAMS -> {
                    val result = (result as Array<*>).filterIsInstance<FFProgram>()
                    ffPrograms = result
                    (view as? TeltaVikFragment)?.apply {
                        // Program descriptions go to expiryDropdown. populateForm later maps the
                        // passenger's ffp code back to one of these descriptions.
                        val ffAdapter =
                            AccessibleArrayAdapter(requireContext(), result.map { it.frecuentFlyerDesc })
                        mbinding?.expiryDropdown?.setAdapter(ffAdapter)
                        mbinding?.expiryDropdown?.onItemClickListener =
                            TeltaVikItemClickListener(this, 4)
                    }
                    ffProgramsLoaded = true
                    populateForm()
                }
                TripOperation.PROFILE_EXTENDED -> {
                    val result = result as ProfileExtended
                    // The profile is stored as JSON under "profile_extended" so that getProfile
                    // can restore it when a later PROFILE_EXTENDED call fails. If serialization
                    // yields null, an empty string is stored.
                    val prefs = PrefsStore.getInstance(context)
                    PreferenceWriter.saveString(
                        prefs,
                        "profile_extended",
                        JsonHelper.toJsonString(result) ?: ""
                    )
                    profile = result
                    (view as? TeltaVikFragment)?.apply {
                        // The optional sections are shown and traveler suggestions set up before
                        // the gate flag, so they are in place when the form fills.
                        setOptionalSectionsVisible(true)
                        setupTravelerSuggestions()
                    }
                    profileLoaded = true
                    populateForm()
                }
                else -> {
                    // Unexpected cached tags are logged with code 17. The last argument is true
                    // here and false on the error path.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, useCache, true)
                    )
                }
            }
        } else {
            when (serviceTag) {
                // This result answers the request populateForm makes when the passenger's
                // documents hold no address. Each non-null field is written, and null fields leave
                // the form as it was.
                TripOperation.FETCH_ADDRESS_INFO -> {
                    (view as? TeltaVikFragment)?.apply {
                        val addressInfo = result as AddressInfoEntity
                        // notInTransit is true when the passenger, the documents or the inTransit
                        // value is missing.
                        val notInTransit = findPassenger()?.documents?.inTransit?.not() ?: true

                        addressInfo.line?.let { mbinding?.passportEdit?.setText(it) }
                        addressInfo.city?.let { mbinding?.lastNameEdit?.setText(it) }
                        // The stored state code becomes a name through usStates, and an unknown
                        // code clears the field. Without a loaded states list nothing is written.
                        addressInfo.stateCode?.let { state ->
                            presenter?.usStates?.let { states ->
                                mbinding?.nationalityDropdown?.setText(
                                    states.find { it.code.contentEquals(state) }?.name ?: ""
                                )
                            }
                        }
                        addressInfo.zipCode?.let { mbinding?.expiryEdit?.setText(it) }
                        // The stored in-transit flag is applied only when the passenger is not
                        // already in transit and the stored record has no address fields at all.
                        if (notInTransit && addressInfo.city == null && addressInfo.stateCode == null && addressInfo.zipCode == null && addressInfo.line == null) {
                            addressInfo.inTransit?.let { mbinding?.saveCardCheckBox?.isChecked = it }
                        }
                    }
                }

                // Only the trip is stored. Later findPassenger calls use its traveler keys and
                // group flag, but the form is not refreshed here.
                TripOperation.GET_TRIP -> {
                    trip = result as Trip
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, useCache, true)
                    )
                }
            }

        }
    }

    /**
     * Reads back the JSON saved on a successful PROFILE_EXTENDED load. The result is whatever
     * JsonHelper.fromJson returns for that string, which is null when onError checks for it.
     */
    override fun getProfile(): ProfileExtended? {
        return JsonHelper.fromJson(
            ProfileExtended::class.java,
            PrefsStore.getInstance(context).getString("profile_extended")
        )
    }

    /**
     * Cached failures decide whether the screen can go on. Non-cached failures are ignored or
     * logged.
     */
    override fun onError(error: Throwable?, serviceTag: TripOperation, useCache: Boolean) {
        if (useCache) {
            when (serviceTag) {
                // The progress indicator is hidden and an error banner shows the error's message,
                // which may be null. The user stays on the form.
                TripOperation.SAVE_TIF -> {
                    (view as? TeltaVikFragment)?.hideProgress()
                    (view as? TeltaVikFragment)?.activity?.let {
                        AppHelper.showTifErrorBanner(
                            it,
                            error?.message
                        )
                    }
                }
                // Without this reference data the form cannot be filled, so the screen is closed.
                TripOperation.GET_COUNTRIES,
                TripOperation.GET_FF_PROGRAMS,
                TripOperation.GET_ESTA_COUNTRIES,
                TripOperation.GET_US_STATES,
                TripOperation.GET_TRIPS -> {
                    (view as? TeltaVikFragment)?.exitScreen()
                }
                // On failure, the last cached profile is used instead. Without one, the optional
                // sections are hidden and the form is filled without a profile.
                TripOperation.PROFILE_EXTENDED -> {
                    val result = getProfile()
                    if (result != null) {
                        profile = result
                        (view as? TeltaVikFragment)?.apply {
                            setOptionalSectionsVisible(true)
                            setupTravelerSuggestions()
                        }
                        // profileLoaded is set in both branches, so a failed profile call never
                        // blocks the populateForm gate.
                        profileLoaded = true
                        populateForm()
                    } else {
                        (view as? TeltaVikFragment)?.setOptionalSectionsVisible(false)
                        profileLoaded = true
                        populateForm()
                    }
                }
                else -> {
                    // Logged the same way as in onSuccess, but with the last argument false.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, useCache, false)
                    )
                }
            }
        } else {
            // These non-cached failures are dropped silently. The return ends onError without
            // logging.
            when (serviceTag) {
                TripOperation.FETCH_ADDRESS_INFO,
                TripOperation.GET_TRIPS,
                TripOperation.GET_TRIP -> {
                    return
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, useCache, false)
                    )
                }
            }

        }
    }

    /**
     * The view is cleared after the parent scope resets. Callbacks that arrive later then fail
     * their casts and leave the UI alone.
     */
    override fun resetScope() {
        super.resetScope()
        view = null
    }

    /**
     * Every loader calls this, so once the gate opens a later call, such as a profile that arrives
     * last, runs it again. Each run rewrites the fields and replaces savedSnapshot. For example,
     * on a non-US flight without extended APIs and with isOnline false, countries and programs
     * alone open the gate.
     */
    private fun populateForm() {
        // The form fills only once every required load has finished: the US states on US flights
        // and the ESTA list when extended APIs apply, as the fragment asks for them. The profile
        // is waited for only when the user is logged in.
        if (countriesLoaded &&
            ffProgramsLoaded &&
            (!flight.isUSFlight || usStatesLoaded) && (!flight.applyExtendedApis || estaCountriesLoaded) &&
            (profileLoaded || !isOnline())
        ) {
            (view as? TeltaVikFragment)?.apply {
                // Fields are written only while the binding exists. savedSnapshot and hideProgress
                // still run without it.
                if (mbinding?.bottomContainer != null) {
                    val passenger = presenter?.findPassenger()
                    passenger?.email?.let { mbinding?.address2Edit?.setText(it) }
                    // Award tickets get the disclaimer as helper text on cardNumberLayout.
                    if (presenter?.awardTicket == true) {
                        mbinding?.cardNumberLayout?.apply {
                            helperText = getString(R.string.update_tif_disclaimer_award_ticket)
                        }
                    }
                    passenger?.ffn?.let {
                        mbinding?.cardNumberEdit?.setText(it)
                        presenter?.ffNumber = it
                    }
                    // The passenger's program code is shown as its description, and an unknown
                    // code leaves the dropdown empty.
                    passenger?.ffp?.let { ffp ->
                        mbinding?.expiryDropdown?.setText(
                            presenter?.ffPrograms?.find {
                                it.frecuentFlyerCode.contentEquals(
                                    ffp
                                )
                            }?.frecuentFlyerDesc ?: ""
                        )
                    }
                    // Emergency contact values are shown and then locked, so an existing contact
                    // cannot be edited here.
                    passenger?.emergencyContact?.let { emergencyContact ->
                        mbinding?.countryDropdown?.setText("+" + emergencyContact.phoneCountryCode)
                        mbinding?.zipEdit?.setText(emergencyContact.name)
                        mbinding?.companyEdit?.setText(emergencyContact.phone)
                        mbinding?.zipEdit?.isEnabled = false
                        mbinding?.companyEdit?.isEnabled = false
                        mbinding?.countryDropdown?.isEnabled = false
                    }
                    // Names from the travel documents take precedence over the booking names.
                    mbinding?.cvvEdit?.setText(
                        passenger?.documents?.firstName ?: passenger?.givenName
                    )
                    mbinding?.billingEdit?.setText(
                        passenger?.documents?.lastName ?: passenger?.lastName ?: ""
                    )
                    // parseDateToPair yields a pair. The first part is the text shown in
                    // addressEdit, and the second is what validateBirthDate checks.
                    passenger?.documents?.birthday?.let { birthday ->
                        val dateValue = AppUtils.parseDateToPair(
                            birthday,
                            FlightDateFormatter::parseResponseDate,
                            FlightDateFormatter::formatDayMonthFullYear
                        )
                        mbinding?.addressEdit?.setText(dateValue.first.toString())
                        validateBirthDate(dateValue.second)
                    }
                    // Only the exact string "Female" checks agreeCheckBox. Any other value,
                    // including a null gender, checks sameAsCheckBox.
                    passenger?.documents?.let { documents ->
                        if (documents.gender == "Female") {
                            mbinding?.agreeCheckBox?.isChecked = true
                        } else {
                            mbinding?.sameAsCheckBox?.isChecked = true
                        }
                    }
                    // Nationality, residence and issue country are stored as ISO3 codes and shown
                    // by name. A code with no match sets empty text.
                    passenger?.documents?.nationality?.let { nationality ->
                        presenter?.countries?.let { countries ->
                            mbinding?.billingCountryDropdown?.setText(
                                countries.find { it.iso3?.contentEquals(nationality) == true }?.name ?: ""
                            )
                        }
                    }
                    passenger?.documents?.residenceCountry?.let { residenceCountry ->
                        presenter?.countries?.let { countries ->
                            mbinding?.cityDropdown?.setText(
                                countries.find { it.iso3?.contentEquals(residenceCountry) == true }?.name ?: ""
                            )
                        }
                    }
                    passenger?.documents?.passport?.let { promoEdit ->
                        mbinding?.promoEdit?.setText(promoEdit)
                    }
                    // The document's expiration date is parsed like the birthday, but only its
                    // display text is used, here in phoneEdit.
                    passenger?.documents?.expirationDate?.let { expirationDate ->
                        val dateValue = AppUtils.parseDateToPair(
                            expirationDate,
                            FlightDateFormatter::parseResponseDate,
                            FlightDateFormatter::formatDayMonthFullYear
                        )
                        mbinding?.phoneEdit?.setText(dateValue.first.toString())
                    }
                    passenger?.documents?.issueCountry?.let { issueCountry ->
                        presenter?.countries?.let { countries ->
                            mbinding?.stateDropdown?.setText(
                                countries.find { it.iso3?.contentEquals(issueCountry) == true }?.name ?: ""
                            )
                        }
                    }
                    // Known traveler and redress numbers are locked once they are on file.
                    passenger?.documents?.knownTravelerNumber?.let { knownTravelerNumber ->
                        mbinding?.holderNameEdit?.setText(knownTravelerNumber)
                        mbinding?.holderNameEdit?.isEnabled = false
                    }
                    passenger?.documents?.redressNumber?.let { redressNumber ->
                        mbinding?.vatEdit?.setText(redressNumber)
                        mbinding?.vatEdit?.isEnabled = false
                    }
                    // The document's address, city, state and zip go into the same fields that the
                    // FETCH_ADDRESS_INFO result fills.
                    passenger?.documents?.address?.let { address ->
                        mbinding?.passportEdit?.setText(address)
                    }
                    passenger?.documents?.city?.let { city ->
                        mbinding?.lastNameEdit?.setText(city)
                    }
                    // The state is matched on code against usStates, just as for the stored
                    // address.
                    passenger?.documents?.state?.let { state ->
                        presenter?.usStates?.let { states ->
                            mbinding?.nationalityDropdown?.setText(
                                states.find { it.code.contentEquals(state) }?.name ?: ""
                            )
                        }
                    }
                    passenger?.documents?.zipCode?.let { zipCode ->
                        mbinding?.expiryEdit?.setText(zipCode)
                    }
                    // Residence card number and residence expiration are filled only when present.
                    // The expiration is shown in its formatted form.
                    passenger?.documents?.residenceCardNumber?.let { residenceCardNumber ->
                        mbinding?.firstNameEdit?.setText(residenceCardNumber)
                    }
                    passenger?.documents?.residenceExpiration?.let { residenceExpiration ->
                        val dateValue = AppUtils.parseDateToPair(
                            residenceExpiration,
                            FlightDateFormatter::parseResponseDate,
                            FlightDateFormatter::formatDayMonthFullYear
                        )
                        mbinding?.emailEdit?.setText(dateValue.first.toString())
                    }

                    // When all four address fields are null, the stored address for this pnr is
                    // requested with this presenter as callback and the FETCH_ADDRESS_INFO tag,
                    // which onSuccess handles in its non-cached branch.
                    presenter?.let { currentPresenter ->
                        val currentPassenger = currentPresenter.findPassenger()
                        val isAddressEmpty =
                            currentPassenger?.documents?.address == null && currentPassenger?.documents?.city == null && currentPassenger?.documents?.state == null
                                    && currentPassenger?.documents?.zipCode == null
                        // Without an address on the passenger, fall back to the one stored for this booking.
                        if (isAddressEmpty) {
                            AppHelpers.fetchAddressInfo(
                                currentPresenter.database,
                                currentPresenter.disposeBag,
                                currentPresenter.pnr,
                                currentPresenter,
                                TripOperation.FETCH_ADDRESS_INFO
                            )
                        }
                    }
                }
                // The baseline is taken after filling, so it reflects the pre-filled form rather
                // than empty fields.
                presenter?.savedSnapshot = TeltaVikData(this)
            }
            (view as? TeltaVikFragment)?.hideProgress()
        }
    }

    /**
     * The current phone, country and city are compared with lastSnapshot. Any difference shows
     * sectionOne. With no difference, or no lastSnapshot, the section is hidden and saveCheckBox
     * is unchecked.
     */
    fun resetFieldsOnCheck() {
        // The plain cast runs only after the null check. Without a view the snapshot is null, and
        // the apply block below does nothing.
        val currentSnapshot = if (view != null) TeltaVikData(view as TeltaVikFragment) else null
        val lastSnapshot = lastSnapshot
        val phoneChanged =
            lastSnapshot != null && (
                    currentSnapshot?.phone != lastSnapshot.phone ||
                            currentSnapshot?.country != lastSnapshot.country ||
                            currentSnapshot?.city != lastSnapshot.city)

        (view as? TeltaVikFragment)?.apply {
            mbinding?.sectionOne?.visibility = if (phoneChanged) View.VISIBLE else View.GONE
            if (!phoneChanged) {
                mbinding?.saveCheckBox?.isChecked = false
            }
        }
    }

    /**
     * The passenger whose travelerKey matches is looked up among the flight's passengers for the
     * trip's keys. If none matches, code 27 is logged and the screen is closed. Every caller can
     * trigger that exit, and some call this several times.
     */
    fun findPassenger(): Passenger? {
        val passenger = flight.getPassengers(trip?.whoTravelerKeys, trip?.isGroupPNR)
            ?.find { it.travelerKey == travelerKey }
        if (passenger == null) {
            ErrorLogger.instance.log(ErrorReport(27, Throwable("null passenger")))
            (view as? TeltaVikFragment)?.exitScreen()
        }
        return passenger
    }

    /**
     * The result is true for domestic flights. Otherwise it is true only when the passenger is
     * found and is an infant, so a missing passenger gives false and also closes the screen.
     */
    fun isDomesticOrInfant(): Boolean {
        if (!flight.isDomesticFlight) {
            val passenger = findPassenger()
            if (passenger == null || !passenger.isInfant) {
                return false
            }
        }
        return true
    }

    /**
     * Sections depend on the selected countries only when the flight applies extended APIs.
     * Otherwise both sections are hidden and nothing else changes.
     */
    fun onCountrySelected(nameFrom: String?, nameTo: String?, inTransit: Boolean) {
        if (!flight.applyExtendedApis) {
            (view as? TeltaVikFragment)?.updateSectionVisibility(false, false)
            return
        }

        // Countries are matched by display name. A name with no match gives null, and a null iso2
        // counts as "not US" below.
        val countryFrom = countries?.find { it.name == nameFrom }
        val countryTo = countries?.find { it.name == nameTo }

        // showProtec is true when neither end is US. showStates is true only when the destination
        // alone is US. For example, MX to US gives showProtec false and showStates true, and two
        // unmatched names give true and false.
        val showProtec =
            countryFrom?.iso2 != defaultCountryCode && countryTo?.iso2 != defaultCountryCode
        val showStates =
            countryFrom?.iso2 != defaultCountryCode && countryTo?.iso2 == defaultCountryCode
        (view as? TeltaVikFragment)?.updateSectionVisibility(showProtec, showStates)

        // Sync SaveCardCheckBox
        (view as? TeltaVikFragment)?.apply {
            // The checkbox is checked when either the passenger's documents or the caller say in
            // transit. Checking it disables the fields through setFieldsEnabled(false).
            val passenger = findPassenger()
            val isInTransit = passenger?.documents?.inTransit ?: false
            val isChecked = isInTransit || inTransit
            mbinding?.saveCardCheckBox?.visibility = if (showProtec) View.VISIBLE else View.GONE
            mbinding?.saveCardCheckBox?.isChecked = isChecked
            setFieldsEnabled(!isChecked)
        }

        // The extra checkbox shows only if another passenger on the booking has no address fields
        // and is not in transit. findPassenger runs again for each passenger compared.
        if (showProtec) {
            val passengers = flight.getPassengers(trip?.whoTravelerKeys, trip?.isGroupPNR)
            val filteredTravelerKeys = passengers?.filter { p ->
                p.travelerKey != (findPassenger()?.travelerKey)
            }

            val filteredPassanger = filteredTravelerKeys?.filter { passanger ->
                val documents = passanger.documents
                documents?.address == null && documents?.city == null && documents?.state == null
                        && documents?.zipCode == null && documents?.inTransit != true
            }
            (view as? TeltaVikFragment)?.setCheckboxVisibility(!(filteredPassanger.isNullOrEmpty()))

        } else {
            (view as? TeltaVikFragment)?.setCheckboxVisibility(false)
        }
    }

    /** Re-evaluates the form's save button after a checked field changed (TeltaVikTextWatcher). */
    fun updateSaveButton() {
        (view as? TeltaVikFragment)?.updateSaveButtonState()
    }

    /** Checks the passport expiration date picked in the form against this flight's date. */
    fun validateDates() {
        (view as? TeltaVikFragment)?.validateExpirationDate(flight.flightDate)
    }
}
