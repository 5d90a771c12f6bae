/*
 * Shows one passenger's travel-information form after check-in. It receives service results for
 * countries, frequent-flyer programs and US states, stores each list, and fills the host
 * fragment's inputs and labels once every needed list is in. onSuccess and onError switch on
 * TripOperation and act only when rawResponse is true; any other result is logged. Each successful
 * list load ends by calling fillPassengerDetails, which checks the loaded flags itself, so the
 * three responses may arrive in any order. A successful save marks the host activity's intent for
 * refresh and closes the screen, and a failed list load also closes it.
 */
package app.checkin

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.FFProgram
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.USState
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment
import com.mttnow.android.copa.production.R
import app.accessibility.AccessibleArrayAdapter
import app.accessibility.AccessibleFilterSelectAdapter
import app.activity.AppHelper
import app.booking.ResponseCallback
import app.coroutines.ResultCallback
import app.coroutines.SessionManager2
import app.di.ItemClickListener
import sollavan.FocusChangeListener
import app.host.ActivityHost
import analytics.AppUtils
import app.labels.ConfigResponse
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.ui7.BookingFormBinding2
import app.util4.FlightDateFormatter

/**
 * Every use of view casts it to PostCheckInTifFragment?, so a null host turns each UI step into a
 * no-op, while a non-null host of another type throws ClassCastException at the cast.
 */
class PassengerTifPresenter(
    var view: ActivityHost?,
    context: Context,
    val travelerKey: String,
    val flight: Flight,
    val bookingCode: String,
    val readOnly: Boolean
) : SessionManager2(context), ResultCallback, ResponseCallback {

    /**
     * These lists stay null until their response arrives, and each response replaces the whole
     * list. fillPassengerDetails reads them through the fragment's presenter to turn codes into
     * display names.
     */
    var countries: ArrayList<Country>? = null
    var ffPrograms: ArrayList<FFProgram>? = null
    var usStates: ArrayList<USState>? = null
    /**
     * Each flag is set only after its list is stored. Together the flags form the gate in
     * fillPassengerDetails.
     */
    var ffProgramsLoaded = false
    var countriesLoaded = false
    var usStatesLoaded = false
    /**
     * Reassigned with a new ConfigResponse built from the fragment at the end of every fill that
     * passes the gate.
     */
    var tifWatcher: ConfigResponse? = null
    /**
     * Compared against Country.iso2 in updateNationalityFlags, not against iso3 like the lookups
     * in fillPassengerDetails.
     */
    val defaultCountryIso = "US"

    override fun onError(errorMsg: Throwable?, serviceTag: TripOperation, rawResponse: Boolean) {
        // When rawResponse is false, the error is only logged, whatever the operation.
        if (rawResponse) {
            when (serviceTag) {
                TripOperation.SAVE_TIF -> {
                    val fragment = view as PostCheckInTifFragment?
                    val binding = (fragment?.binding as BookingFormBinding2?)
                    // On a failed save, the progress bar is hidden before the banner appears, so
                    // the form can be used again.
                    binding?.submitProgress?.progressBar?.visibility = View.GONE
                    fragment?.activity?.let {
                        // The banner gets the throwable's message, which can be null when errorMsg
                        // or its message is null.
                        AppHelper.showTifErrorBanner(it, errorMsg?.message)
                    }
                }
                // The form can't be filled without all of its lookup lists, so a failure on any
                // one of them hides the keyboard and leaves the screen.
                TripOperation.GET_FF_PROGRAMS,
                TripOperation.GET_US_STATES,
                TripOperation.GET_COUNTRIES -> {
                    val fragment = view as PostCheckInTifFragment?
                    fragment?.hideKeyboard()
                    fragment?.activity?.onBackPressed()
                }
                else -> {
                    // Any other operation tag reaching this callback is only logged. The final
                    // false argument marks the error path, while the matching logs in onSuccess
                    // pass true.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, rawResponse, false)
                    )
                }
            }
        } else {
            ErrorLogger.instance.log(
                ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, rawResponse, false)
            )
        }
    }

    override fun onSuccess(result: Any?, serviceTag: TripOperation, rawResponse: Boolean) {
        if (rawResponse) {
            when (serviceTag) {
                TripOperation.SAVE_TIF -> {
                    val fragment = view as PostCheckInTifFragment?
                    fragment?.activity?.intent?.putExtra("need_to_refresh", true)
                    fragment?.hideKeyboard()
                    fragment?.activity?.onBackPressed()
                }
                TripOperation.GET_US_STATES -> {
                    // The cast throws if result is null or not an array. Elements of any other
                    // type are skipped, so a mixed array yields only the USState entries.
                    val response = result as Array<*>
                    val states = ArrayList<USState>()
                    for (item in response) {
                        if (item is USState) {
                            states.add(item)
                        }
                    }
                    usStates = states
                    usStatesLoaded = true
                    // The list and flag are stored first so that this call, or a later one from
                    // another list, can pass the gate.
                    fillPassengerDetails()
                }
                TripOperation.GET_FF_PROGRAMS -> {
                    val response = result as Array<*>
                    val programs = ArrayList<FFProgram>()
                    for (item in response) {
                        if (item is FFProgram) {
                            programs.add(item)
                        }
                    }
                    ffPrograms = programs
                    val fragment = view as PostCheckInTifFragment?
                    val adapter = fragment?.context?.let { ctx ->
                        val programNames = programs.map { it.frecuentFlyerDesc }
                        // The adapter's entries are the program descriptions in the same order as
                        // programs. With no fragment context, the adapter is null and cityInput is
                        // given null.
                        AccessibleArrayAdapter(ctx, programNames)
                    }
                    (fragment?.binding as BookingFormBinding2?)?.cityInput?.setAdapter(adapter)
                    ffProgramsLoaded = true
                    fillPassengerDetails()
                }
                TripOperation.GET_COUNTRIES -> {
                    val response = result as Array<*>
                    val countryList = ArrayList<Country>()
                    for (item in response) {
                        if (item is Country) {
                            countryList.add(item)
                        }
                    }
                    countries = countryList
                    countriesLoaded = true
                    val fragment = view as PostCheckInTifFragment?
                    val adapter = fragment?.context?.let { ctx ->
                        val formattedNames = ArrayList<CharSequence>()
                        // Each phone code becomes its own entry, so a country with two codes
                        // appears twice. A country whose phonesCodes is null adds no entry at all.
                        for (country in countryList) {
                            val phonesCodes = country.phonesCodes
                            val spannableList = ArrayList<SpannableString>()
                            if (phonesCodes != null) {
                                for (code in phonesCodes) {
                                    val spannableString = SpannableString(
                                        StringBuilder()
                                            .append("+")
                                            .append(code)
                                            .append("  ")
                                            .append(country.name)
                                            .toString()
                                    )
                                    // The span runs from 0 to the code's length plus one, covering
                                    // the plus sign and the code. For code 507 the text is "+507
                                    // " followed by the name, and the end index is 3 + 1 = 4, so
                                    // only "+507" is styled.
                                    spannableString.setSpan(ForegroundColorSpan(-16777216), 0, code.toString().length + 1, 33)
                                    spannableString.setSpan(StyleSpan(1), 0, code.toString().length + 1, 33)
                                    spannableList.add(spannableString)
                                }
                            }
                            // Entries keep the order of countryList and then of each country's
                            // codes.
                            formattedNames.addAll(spannableList)
                        }
                        AccessibleFilterSelectAdapter(ctx, formattedNames)
                    }
                    val binding = fragment?.binding as BookingFormBinding2?
                    binding?.countryInput?.setThreshold(1)
                    binding?.countryInput?.setAdapter(adapter)
                    binding?.countryInput?.onItemClickListener = ItemClickListener(4, fragment)
                    binding?.countryInput?.onFocusChangeListener = FocusChangeListener(fragment, adapter, 2)
                    // The country adapter and listeners are attached before filling, so the form
                    // is filled with the suggestion list already in place.
                    fillPassengerDetails()
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, rawResponse, true)
                    )
                }
            }
        } else {
            ErrorLogger.instance.log(
                ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, rawResponse, true)
            )
        }
    }

    // Fills the form only once every required list has been loaded (US states only for US flights)
    fun fillPassengerDetails() {
        // US states are needed only for US flights. On any other flight, the programs and
        // countries lists are enough, and the state lookup below does nothing while usStates is
        // null.
        if ((usStatesLoaded || !flight.isUSFlight) && ffProgramsLoaded && countriesLoaded) {
            val fragment = view as PostCheckInTifFragment?
            val binding = (fragment?.binding as BookingFormBinding2?)
            binding?.submitProgress?.progressBar?.visibility = View.GONE
            fragment?.let {
                // The passenger and lookup lists are read through the fragment's presenter, not
                // through this instance's fields.
                val presenter = it.presenter
                val passenger = presenter?.findPassenger()
                // Only non-null passenger values overwrite a view, so any field without data keeps
                // what the layout already shows.
                passenger?.email?.let{ email ->
                    binding?.nameInput?.setText(email)
                }
                passenger?.ffn?.let { ffn ->
                    binding?.noteInput?.setText(ffn)
                }
                // The stored frequent-flyer code is matched against program codes, and the
                // description is shown. If no program matches, the input is set to an empty
                // string.
                passenger?.ffp?.let { ffp ->
                    binding?.cityInput?.setText(
                        presenter?.ffPrograms?.firstOrNull { it.frecuentFlyerCode.contentEquals(ffp) }?.frecuentFlyerDesc ?: ""
                    )
                }
                // When an emergency contact exists, its country code, name and phone are shown and
                // those three inputs are locked, so the contact can't be edited here.
                passenger?.emergencyContact?.let { contact ->
                    val contactPhore = "+" + contact.phoneCountryCode
                    binding?.countryInput?.setText(contactPhore)
                    binding?.emailInput?.setText(contact.name)
                    binding?.cardInput?.setText(contact.phone)
                    binding?.emailInput?.isEnabled = false
                    binding?.cardInput?.isEnabled = false
                    binding?.countryInput?.isEnabled = false
                }
                val documents = passenger?.documents
                // The name comes from the documents first, then from the passenger record, and
                // falls back to "-". The same chain is used for the last name below.
                binding?.cityError?.text = documents?.firstName ?: passenger?.givenName ?: "-"
                binding?.stateLabel?.text = documents?.lastName ?: passenger?.lastName ?: "-"
                // Only the first element of the parsed pair is shown. The same parse and format
                // are used for the expiration and residence-expiration dates.
                documents?.takeIf { it -> it.birthday != null}?.let { document ->
                    document.birthday?.let { date ->
                        val formattedDate =
                            AppUtils.parseDateToPair(date, FlightDateFormatter::parseResponseDate, FlightDateFormatter::formatDayMonthFullYear)
                        binding?.fieldLabel8?.text = formattedDate.first.toString()
                    }
                }
                documents?.takeIf { it -> it.gender != null}?.let { document ->
                    document.gender?.let { gender ->
                        binding?.fieldLabel13?.text = if (gender.contentEquals("Female")) {
                            // Only an exact, case-sensitive "Female" shows the female label; any
                            // other non-null value shows the male label.
                            it.getString(R.string.update_tif_female)
                        } else {
                            it.getString(R.string.update_tif_male)
                        }
                    }
                }
                // Nationality is stored as an iso3 code and shown as the matching country's name,
                // or blank when none matches. If countries is null, the label is left as it was.
                documents?.takeIf { it -> it.nationality != null}?.let { document ->
                    document.nationality?.let { nationality ->
                        presenter?.countries?.let { countries ->
                            binding?.contactLabel?.text = countries.firstOrNull {
                                it.iso3?.contentEquals(nationality) == true
                            }?.name ?: ""
                        }
                    }
                }
                // The residence country is resolved the same way. Its name is read back later as
                // the employer country for updateNationalityFlags.
                documents?.takeIf { it -> it.residenceCountry != null}?.let { document ->
                    document.residenceCountry?.let { employerCountry ->
                        presenter?.countries?.let { countries ->
                            binding?.fieldLabel5?.text = countries.firstOrNull {
                                it.iso3?.contentEquals(employerCountry) == true
                            }?.name ?: ""
                        }
                    }
                }
                documents?.takeIf { it -> it.passport != null}?.let { document ->
                    document.passport?.let {
                        binding?.submitError?.text = it
                    }
                }
                documents?.takeIf { it -> it.expirationDate != null}?.let { document ->
                    document.expirationDate?.let { date ->
                        val formattedDate =
                            AppUtils.parseDateToPair(date, FlightDateFormatter::parseResponseDate, FlightDateFormatter::formatDayMonthFullYear)
                        binding?.emailError?.text = formattedDate.first.toString()
                    }
                }
                // The issue country label gets the matching name, or null when no country matches.
                documents?.takeIf { it -> it.issueCountry != null}?.let { document ->
                    document.issueCountry?.let { countryIso ->
                        presenter?.countries?.let { countries ->
                            binding?.countryError?.text = countries.firstOrNull {
                                it.iso3?.contentEquals(countryIso) == true
                            }?.name
                        }
                    }
                }
                // A known traveler number is shown and locked. The redress number below is handled
                // the same way.
                if (documents?.knownTravelerNumber != null) {
                    binding?.postalInput?.setText(documents.knownTravelerNumber)
                    binding?.postalInput?.isEnabled = false
                }
                if (documents?.redressNumber != null) {
                    binding?.cvvInput?.setText(documents.redressNumber)
                    binding?.cvvInput?.isEnabled = false
                }
                if (documents?.address != null) {
                    binding?.fieldLabel19?.text = documents.address
                }
                if (documents?.city != null) {
                    binding?.fieldLabel2?.text = documents.city
                }
                // The state is matched by its code in usStates. When the flight's states were not
                // loaded and the list is null, the label is not touched.
                documents?.takeIf { it -> it.state != null}?.let { document ->
                    document.state?.let { stateCode ->
                        presenter?.usStates?.let { states ->
                            binding?.paymentError?.text = states.firstOrNull {
                                it.code.contentEquals(stateCode)
                            }?.name?: ""
                        }
                    }
                }
                if (documents?.zipCode != null) {
                    binding?.footerLabel?.text = documents.zipCode
                }
                // The address section is hidden only when documents exist and all four of address,
                // city, state and zip are null. Without documents, neither section is hidden.
                if (documents != null && documents.address == null &&
                    documents.city == null && documents.state == null && documents.zipCode == null) {
                    binding?.footerSection?.visibility = View.GONE
                }
                if (documents?.residenceCardNumber != null) {
                    binding?.headerTitle?.text = documents.residenceCardNumber
                }
                documents?.takeIf { it -> it.residenceExpiration != null}?.let { document ->
                    document.residenceExpiration?.let { date ->
                        val formattedDate =
                            AppUtils.parseDateToPair(date, FlightDateFormatter::parseResponseDate, FlightDateFormatter::formatDayMonthFullYear)
                        binding?.phoneError?.text = formattedDate.first.toString()
                    }
                }
                // The residence-card section is hidden only when the card number and its
                // expiration are both missing.
                if (documents != null && documents.residenceCardNumber == null && documents.residenceExpiration == null) {
                    binding?.paymentSection?.visibility = View.GONE
                }
                if (documents != null) {
                    // The country names written above are read back from the labels, so this step
                    // must run after those labels are set. updateNationalityFlags then matches the
                    // countries by name.
                    val nationality = binding?.contactLabel?.text.toString()
                    val employerCountry = binding?.fieldLabel5?.text.toString()
                    presenter?.updateNationalityFlags(nationality, employerCountry)
                    // Each divider's content description joins a field label with its value, so a
                    // screen reader hears one phrase per field.
                    binding?.divider8?.contentDescription = "${binding?.fieldLabel12?.text} ${binding?.cityError?.text}"
                    binding?.divider9?.contentDescription = "${binding?.fieldLabel14?.text} ${binding?.stateLabel?.text} "
                    binding?.divider5?.contentDescription = "${binding?.fieldLabel9?.text} ${binding?.fieldLabel8?.text}"
                    binding?.divider10?.contentDescription = "${binding?.fieldLabel15?.text} ${binding?.contactLabel?.text}"
                    binding?.divider4?.contentDescription = "${binding?.fieldLabel6?.text} ${binding?.fieldLabel5?.text}"
                    binding?.divider11?.contentDescription = "${binding?.fieldLabel17?.text} ${binding?.submitError?.text}"
                    binding?.divider7?.contentDescription = "${binding?.fieldLabel11?.text} ${binding?.emailError?.text}"
                    binding?.divider3?.contentDescription = "${binding?.fieldLabel4?.text} ${binding?.countryError?.text}"
                    binding?.divider13?.contentDescription = "${binding?.fieldLabel20?.text} ${binding?.fieldLabel19?.text}"
                    binding?.divider2?.contentDescription = "${binding?.fieldLabel3?.text} ${binding?.fieldLabel2?.text}"
                    binding?.divider12?.contentDescription = "${binding?.fieldLabel18?.text} ${binding?.paymentError?.text}"
                    binding?.divider14?.contentDescription = "${binding?.fieldLabel22?.text} ${binding?.footerLabel?.text}"
                    binding?.divider1?.contentDescription = "${binding?.fieldLabel1?.text} ${binding?.headerTitle?.text}"
                    binding?.divider6?.contentDescription = "${binding?.fieldLabel10?.text} ${binding?.phoneError?.text}"
                }
                // Created only after the whole form has been filled, and only when the fragment is
                // non-null.
                presenter?.tifWatcher = ConfigResponse(it)
            }
        }
    }

    /**
     * Precondition: flight.passengers must contain this travelerKey. If the list is null or has no
     * match, the !! throws NullPointerException.
     */
    fun findPassenger(): Passenger {
        val passengers = flight.passengers
        return passengers?.firstOrNull { it.travelerKey == travelerKey }!!
    }

    /**
     * For a domestic flight, the passenger lookup is skipped. Otherwise, it needs the same
     * precondition as findPassenger.
     */
    fun isDomesticOrInfant(): Boolean {
        return flight.isDomesticFlight || findPassenger().isInfant
    }

    fun updateNationalityFlags(nationality: String, employerCountry: String) {
        // Flights without extended APIs always hide both optional parts and skip the country
        // lookup.
        if (!flight.applyExtendedApis) {
            (view as PostCheckInTifFragment?)?.updateOptionalSection(false, false)
            return
        }
        // Both arguments are country display names, not codes, so a blank or unmatched name gives
        // null here. A null country counts as not "US".
        val isNationalityDefault = countries?.firstOrNull {
            it.name?.contentEquals(nationality) == true
        }
        val isEmployerDefault = countries?.firstOrNull {
            it.name?.contentEquals(employerCountry) == true
        }
        // Example: a nationality country with iso2 "PA" and an employer country with iso2 "US"
        // give showOptional false and isBusinessDefault true. If both countries are "PA", the
        // result is true and false. If both are "US", both values are false.
        val showOptional = isNationalityDefault?.iso2 != defaultCountryIso &&
            isEmployerDefault?.iso2 != defaultCountryIso
        val isBusinessDefault = isNationalityDefault?.iso2 != defaultCountryIso &&
                isEmployerDefault?.iso2 == defaultCountryIso
        (view as PostCheckInTifFragment?)?.updateOptionalSection(showOptional, isBusinessDefault)
    }

}
