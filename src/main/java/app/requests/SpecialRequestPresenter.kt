/*
 * Drives the add-special-request screen: fetchTrip asks for a fresh trip, the GET_TRIP reply fills
 * the passenger and service dropdowns, applyFilter checks each selection against the passenger's
 * existing requests, and an ADD_SPECIAL_REQUEST reply is merged into a copy of the trip and handed
 * to AppHelpers.addNewPnr. Replies are handled in onSuccess and onError, chosen by the
 * TripOperation tag and by the isComplete or isServer flag, and tags with no case of their own are
 * only logged. The trip field is the shared state. The passengers and specialServices properties
 * are lazy views of it, so they must first be read after GET_TRIP assigns it. Meal and wheelchair
 * services are not listed one by one; two keyword entries stand for them and open a further
 * options dropdown.
 */
package app.requests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightSpecialService
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerSpecialRequest
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.AddSpecialRequestResponse.AddSpecialRequestResponse
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity

import app.util.AppHelpers

import app.data.ServiceHub

import app.service.TripOperation
import app.service.ErrorReport

import app.util4.SubscriptionHolder

import app.activity.TextNormalizer

import app.obrino.RefreshTripRequest

import app.booking.ResponseCallback

import app.di.ItemClickListener

import app.accessibility.AccessibleArrayAdapter

import app.dispatch.TaskDispatcher

import logging.ErrorLogger

/**
 * The same screen instance is passed twice: once kept as the view, and once as the Context used to
 * open the database when a request is saved. passengerKey names the traveler to preselect in the
 * first dropdown.
 */
class SpecialRequestPresenter(activity: AddSpecialRequestActivity, context: AddSpecialRequestActivity, pnr: String, lastName: String,
    flightIndex: Int, private val passengerKey: String?, whoTravelerKeys: ArrayList<String>?,
    primaryKeyword: String, secondaryKeyword: String):AddSpecialRequestPresenter, ResponseCallback {

    /**
     * Every UI call below goes through a safe call on this field, so when it is null those calls
     * do nothing.
     */
    var activity: AddSpecialRequestView? = activity
    private val context: Context = context
    /**
     * Sent with lastName in the refresh request, and returned as the pnr extra when the save
     * finishes.
     */
    val pnr: String = pnr
    private val lastName: String = lastName
    /**
     * Index into trip.flights for every lookup here; getOrNull keeps an out-of-range value from
     * throwing, and it then behaves like a missing flight.
     */
    val flightIndex: Int = flightIndex
    private val whoTravelerKeys: List<String>? = whoTravelerKeys
    /**
     * Labels of the two extra dropdown entries. applyFilter compares them case-insensitively, and
     * the GET_TRIP handler shows them with the first letter raised.
     */
    val primaryKeyword:String = primaryKeyword
    val secondaryKeyword:String = secondaryKeyword
    /**
     * Computed once, on first read. A read before trip is set caches null for the life of the
     * presenter, and later changes to trip are not seen.
     */
    val passengers:List<Passenger>? by lazy {
        trip?.flights?.getOrNull(flightIndex)?.passengers
    }
    /**
     * The flight's services come with the stored trip (GET_TRIP), so this is read only after
     * `trip` is assigned.
     */
    val specialServices:List<FlightSpecialService>? by lazy {
        trip?.flights?.getOrNull(flightIndex)?.specialServicesPerFlight
    }
    /**
     * Set only by a successful GET_TRIP reply. The ADD_SPECIAL_REQUEST merge builds copies from it
     * but never replaces it.
     */
    var trip:Trip? = null
    /**
     * Handed to AppHelpers.addNewPnr together with each trip copy to be saved.
     */
    val requestQueue:SubscriptionHolder = SubscriptionHolder()
    /**
     * Group value that marks meal services and meal requests. It hides meal entries from the main
     * list and detects a passenger's existing meal request.
     */
    private val mealGroup = "MEAL"

    companion object {
        @JvmStatic
        fun isWheelchairCode(code: String?): Boolean {
            // True only for these five exact, case-sensitive codes; null gives false. Used to keep
            // wheelchair services out of the main list and to find a passenger's existing
            // wheelchair requests.
            return code == "WCBD" || code == "WCBW" || code == "WCHC" || code == "WCHR" || code == "WCMP"
        }
    }

    override fun onSuccess(response: Any?, serviceTag: TripOperation, isComplete: Boolean) {
        // Completed replies carry the add and refresh results. ADD_NEW_PNR, the save started after
        // an add, is handled in the not-complete branch below.
        if(isComplete) {
            when (serviceTag) {
                TripOperation.ADD_SPECIAL_REQUEST -> {
                    val r = response as? AddSpecialRequestResponse
                    // A reply of another type, or one without a service list, shows the generic
                    // error. An empty list passes this check, but firstOrNull then yields null and
                    // nothing is saved.
                    if (r != null && r.specialServices != null) {
                        // Extraer el primer SpecialServiceRequestResponse de la lista (si existe)
                        val first = r.specialServices!!.firstOrNull()
                        first?.let { serviceRequest ->
                            // Buscar y actualizar localmente
                            val updatedFlights = trip?.flights?.toMutableList()
                            val flight = updatedFlights?.getOrNull(flightIndex)
                            val updatedPassengers = flight?.passengers
                                ?.map { p ->
                                    if (p.travelerKey == serviceRequest.passengerKey) {
                                        // This return leaves onSuccess entirely, not just the
                                        // inline map lambda. If the flight offers no service with
                                        // the reply's code, nothing is saved and no error is
                                        // shown.
                                        val service = flight.specialServicesPerFlight?.firstOrNull {
                                            it.code == serviceRequest.code
                                        } ?: return
                                        val newRequest = listOf(
                                            PassengerSpecialRequest(service.code, service.group)
                                        )
                                        // The new request goes first. Existing requests [A, B]
                                        // become [new, A, B]; a passenger with no list gets just
                                        // [new].
                                        val mergedRequests = p.specialRequests
                                            ?.let { existing -> newRequest + existing }
                                            ?: newRequest
                                        p.copy(specialRequests = mergedRequests)
                                    } else p
                                }
                            // flight is non-null only when flightIndex was in range, so the set
                            // call below cannot go out of bounds.
                            if (flight != null) {
                                updatedFlights?.set(flightIndex, flight.copy(passengers = updatedPassengers))
                                val updatedTrip = trip?.copy(flights = updatedFlights)
                                updatedTrip?.let {
                                    val db = ServiceHub.getObriNoDatabase(context)
                                    // This presenter is passed along as the callback; the
                                    // ADD_NEW_PNR cases in onSuccess and onError are its handlers
                                    // for that tag.
                                    AppHelpers.instance.addNewPnr(this, db, it, requestQueue)
                                }
                            }
                        }
                    } else {
                        (activity as? AddSpecialRequestActivity)?.showGenericError()
                    }
                }
                // The refresh reply decides whether the form can be used at all: either an error
                // with submit disabled, or filled dropdowns with the button bar shown.
                TripOperation.GET_TRIP -> {
                    //Refresh trip success response
                    //Hide progress loading
                    (activity)?.getBinding()?.innerBinding?.progressBar?.visibility = View.GONE
                    //Map response
                    val tripResponse = response as? ReceiveAddTrip
                    // An out-of-range flightIndex yields a null flight here, and that counts the
                    // same as a flight with no services.
                    val flight = tripResponse?.trip?.flights?.getOrNull(flightIndex)
                    val flightSpecialServices = flight?.specialServicesPerFlight

                    // The !! cannot fail. A null tripResponse makes flightSpecialServices null,
                    // and || stops before reaching it. A past trip is rejected even when it has
                    // services.
                    if(flightSpecialServices == null || flightSpecialServices.isEmpty() || tripResponse!!.isPastTrip){
                        //CASE: Show error, disble submit button
                        (activity)?.showAvailabilityError()
                        (activity)?.disableSubmitButton()
                    }else{
                        //CASE: Continue to set adapter in view
                        trip = tripResponse.trip
                        //Getting the current flight
                        val currentFlight = trip?.flights?.getOrNull(flightIndex)
                        //Continue logic if flight is not null
                        currentFlight?.let {
                            (activity)?.let { activity1 ->
                                if (activity1 is AddSpecialRequestActivity) {
                                    // Each of the three blocks below gets the presenter back from
                                    // the activity and acts only if it is a
                                    // SpecialRequestPresenter. If it is this one, this is where
                                    // its lazy passengers is first read, after trip has been set
                                    // above. Each name is built as given name plus last name and
                                    // lowercased before capitalizeWords.
                                    val currPresenter = activity1.getPresenter()
                                    if (currPresenter is SpecialRequestPresenter) {
                                        //Getting passengers array string
                                        val passengersString = currPresenter.passengers
                                            ?.map { TextNormalizer.capitalizeWords("${it.givenName} ${it.lastName}".lowercase()) }
                                            ?.let { names -> ArrayList(names) } // Convertir a ArrayList
                                        //Setting passengers to binding view
                                        if(passengersString != null){
                                            (currPresenter.activity as? AddSpecialRequestActivity)?.let { presenterView ->
                                                presenterView.getBinding().firstDropdown.setAdapter(AccessibleArrayAdapter(presenterView, passengersString))
                                                // Aplicar OnClickListener
                                                presenterView.getBinding().firstDropdown.setOnClickListener(presenterView)
                                                // Aplicar el ItemClickListener
                                                presenterView.getBinding().firstDropdown.onItemClickListener = ItemClickListener(3, presenterView)
                                            }
                                        }
                                    }
                                }
                            }
                            (activity)?.let { activity1 ->
                                if (activity1 is AddSpecialRequestActivity) {
                                    // Fills the second dropdown with the ordinary services, then
                                    // appends the keyword entries that stand for the meal and
                                    // wheelchair groups.
                                    val currPresenter = activity1.getPresenter()
                                    if (currPresenter is SpecialRequestPresenter) {
                                        // Obtener el vuelo actual
                                        val flight = currPresenter.trip?.flights?.getOrNull(currPresenter.flightIndex)
                                        // A missing domestic flag counts as not domestic.
                                        val isDomesticFlight = flight?.isDomesticFlight ?: false

                                        // Excluir las special services de meal o wheelchair
                                        val specialServicesString = currPresenter.specialServices
                                            ?.filter { service ->
                                                val isMeal = service.group == currPresenter.mealGroup
                                                // A service is listed only if it is neither in the
                                                // meal group nor has a wheelchair code. Each kept
                                                // description is lowercased with its first letter
                                                // raised, so "EXTRA BAG" shows as "Extra bag".
                                                val isWheelchair = isWheelchairCode(service.code)
                                                !(isMeal || isWheelchair)
                                            }
                                            ?.map { it.description.lowercase().replaceFirstChar { char -> char.uppercase() } }
                                            ?.let { names -> ArrayList(names) }

                                        // Verificar si existen special services de meal
                                        val existMeal = currPresenter.specialServices
                                            ?.any { it.group == currPresenter.mealGroup }

                                        // Verificar si existen special services de wheelchair
                                        val existWheelchair = currPresenter.specialServices
                                            ?.any { isWheelchairCode(it.code) }
                                        // Primary keyword
                                        var primaryKeyword = if (isDomesticFlight){
                                            // Domestic flights never get the primary keyword, even
                                            // when meal services exist.
                                            null
                                        } else{
                                            if (existMeal == true) {
                                                currPresenter.primaryKeyword.lowercase()
                                                    .replaceFirstChar { char -> char.uppercase() }
                                            } else {
                                                null
                                            }
                                        }
                                        // Seconday keyword
                                        val secondaryKeyword = if (existWheelchair == true) {
                                            // The secondary keyword depends only on whether
                                            // wheelchair services exist, not on the domestic flag.
                                            currPresenter.secondaryKeyword.lowercase()
                                                .replaceFirstChar { char -> char.uppercase() }
                                        } else {
                                            // Null keywords are dropped by filterNotNull below.
                                            // For an international flight with ["Pet in cabin"]
                                            // plus meal and wheelchair services, the list becomes
                                            // ["Pet in cabin", primary, secondary]; a domestic one
                                            // gets ["Pet in cabin", secondary].
                                            null
                                        }
                                        // Añadir las palabras clave al final si existen
                                        val orderedSpecialServices = specialServicesString
                                            ?.let { ArrayList((it + primaryKeyword + secondaryKeyword).filterNotNull()) }

                                        // Configurar el adaptador
                                        if (orderedSpecialServices != null) {
                                            (currPresenter.activity as? AddSpecialRequestActivity)?.let { presenterView ->
                                                presenterView.getBinding().secondDropdown.setAdapter(
                                                    AccessibleArrayAdapter(presenterView, orderedSpecialServices)
                                                )

                                                // Aplicar eventos al dropdown
                                                presenterView.getBinding().secondDropdown.setOnClickListener(presenterView)

                                                // Aplicar el ItemClickListener al dropdown
                                                presenterView.getBinding().secondDropdown.onItemClickListener =
                                                    DropdownItemClickListener(presenterView, orderedSpecialServices, 0)
                                            }
                                        }
                                    }
                                }
                            }
                            (activity)?.let { activity1 ->
                                if (activity1 is AddSpecialRequestActivity) {
                                    val currPresenter =
                                        activity1.getPresenter() as? SpecialRequestPresenter

                                    // Preselects the passenger named by passengerKey. The indices
                                    // of all passengers with that travelerKey are collected, and
                                    // the first one is used.
                                    currPresenter?.let { presenter ->
                                        // Obtener los índices de los pasajeros con el travelerKey indicado
                                        val passengerOptions = presenter.passengers
                                            ?.mapIndexedNotNull { index, p ->
                                                if (p.travelerKey == presenter.passengerKey)
                                                    index
                                                else null
                                            }?.let { ArrayList(it) }


                                        // Buscar primero el pasajero con travelerKey correcto
                                        val passenger = passengerOptions?.firstOrNull()?.let {
                                            presenter.passengers?.getOrNull(it)
                                        }

                                        val passengerIndex = passengerOptions?.firstOrNull()

                                        // With no matching traveler, the first dropdown is left
                                        // empty for the user to pick.
                                        if (passengerIndex != null) {
                                            (presenter.activity as? AddSpecialRequestActivity)?.let { presenterView ->
                                                val nameLabel =
                                                    "${passenger?.givenName} ${passenger?.lastName}"
                                                        .lowercase()
                                                        .let { TextNormalizer.capitalizeWords(it) }

                                                presenterView.getBinding().firstDropdown.setText(nameLabel)
                                                // The tag keeps the index into passengers, not the
                                                // displayed name.
                                                presenterView.getBinding().firstDropdown.tag = passengerIndex
                                            }
                                        }

                                    }
                                }
                            }

                        }
                        (activity)?.getBinding()?.innerBinding?.root?.visibility = View.GONE
                        (activity)?.getBinding()?.buttonBar?.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Completed replies for any other tag are only logged, with the tag name and
                    // the isComplete flag in the report.
                    val report = ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isComplete, true, 244)
                    ErrorLogger.instance.log(report)
                }
            }
        } else {
            when (serviceTag) {
                // Reached once the updated trip is saved. The screen returns RESULT_OK carrying
                // flightPosition, flightKey and pnr, then finishes with its exit transition.
                TripOperation.ADD_NEW_PNR -> {
                    // Retrieve the flight key associated with this trip and flight index.
                    val flightKey = trip?.flights?.getOrNull(flightIndex)?.flightKey ?: ""

                    (activity)?.let { activity1 ->
                        if (activity1 is AddSpecialRequestActivity) {
                            activity1.setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("flightPosition", flightIndex)
                                putExtra("flightKey", flightKey)
                                putExtra("pnr", pnr)
                            })
                            activity1.finishAfterTransition()
                        }
                    }

                }

                else -> {
                    // Not-complete replies for any other tag, ADD_SPECIAL_REQUEST and GET_TRIP
                    // included, are only logged.
                    val report = ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isComplete, true, 244)
                    ErrorLogger.instance.log(report)
                }
            }
        }

    }

    override fun onError(error: Throwable, serviceTag: TripOperation, isServer: Boolean) {
        // A server error on the add shows the generic error. On the refresh it hides the spinner
        // and blocks submission, the same outcome as a refresh with no services or a past trip.
        if(isServer){
            when(serviceTag){
                TripOperation.ADD_SPECIAL_REQUEST ->{
                    (activity)?.showGenericError()
                }
                TripOperation.GET_TRIP ->{
                    (activity)?.getBinding()?.innerBinding?.progressBar?.visibility = View.GONE
                    (activity)?.showAvailabilityError()
                    (activity)?.disableSubmitButton()
                }
                else ->{
                    val report = ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isServer, true, 244)
                    ErrorLogger.instance.log(report)
                }
            }
        }else{
            // Non-server failures of the save or the refresh show the generic error. A non-server
            // failure of ADD_SPECIAL_REQUEST falls to the logging branch.
            when(serviceTag){
                TripOperation.ADD_NEW_PNR ->{
                    (activity)?.showGenericError()
                }
                TripOperation.GET_TRIP ->{
                    (activity)?.showGenericError()
                }
                else ->{
                    val report = ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null,
                        isServer, true, 244)
                    ErrorLogger.instance.log(report)
                }
            }
        }
    }

    /**
     * Shows the spinner and dispatches a refresh for this PNR and last name. This presenter is
     * passed as the callback, and the GET_TRIP cases above are its handlers for the outcome.
     */
    override fun fetchTrip() {
        (activity)?.getBinding()?.innerBinding?.progressBar?.visibility = View.VISIBLE
        TaskDispatcher.dispatch(RefreshTripRequest(this, pnr, lastName, true, 1))
    }

    /**
     * s is compared with both keywords and with the service descriptions, and selectedPJson is an
     * index into passengers. Matching is case-insensitive, so "meals" takes the primary branch
     * when primaryKeyword is "Meals". A null s never equals a keyword and goes to the last branch.
     * If both keywords are equal, the primary branch wins.
     */
    fun applyFilter(s: String?, selectedPJson: Int?) {
        val specialService = s?.uppercase()
        val selectedPassenger = selectedPJson

        when (specialService) {
            primaryKeyword.uppercase() -> {
                // Validamos si el pasajero ya tiene un "Primary Keyword Special Request"
                val hasMealRequest = isMissingRequest(
                    specialService = null,
                    selectedPassengerIndex = selectedPassenger,
                    isPrimaryService = true,
                    isSecondaryService = false
                )
                // true means the passenger has no meal-group request yet, so a meal may be added.
                // On both paths this branch ends with submit disabled; it never enables the
                // button.
                if (hasMealRequest) {
                    // Si puede proceder, mostramos el drop down de opciones
                    val mealOptions = specialServices
                        ?.filter { it.group == mealGroup }
                        ?.map { it.description.lowercase().replaceFirstChar { char -> char.uppercase() } }
                        ?.let { ArrayList(it) }
                    // The options are the meal-group descriptions, formatted as in the main list.
                    // The flag is false here and true for the wheelchair options below.
                    if (mealOptions != null) (activity)?.setupOptionsDropdown(mealOptions, false)
                    (activity)?.getBinding()?.secondControlLayout?.visibility = View.VISIBLE
                    (activity)?.getBinding()?.firstControlLayout?.error = null
                } else {
                    (activity)?.showServiceTypeError()
                }
                (activity)?.disableSubmitButton()
            }

            secondaryKeyword.uppercase() -> {
                // Validamos si el pasajero ya tiene un "Wheelchair Special Request"
                val hasWheelRequest = isMissingRequest(
                    specialService = null,
                    selectedPassengerIndex = selectedPassenger,
                    isPrimaryService = false,
                    isSecondaryService = true
                )
                // Same flow as the primary branch, but it checks for existing wheelchair-coded
                // requests and offers the wheelchair services as options.
                if (hasWheelRequest) {
                    // Si puede proceder, mostramos el drop down de opciones
                    val mealOptions = specialServices
                        ?.filter { isWheelchairCode(it.code) }
                        ?.map { it.description.lowercase().replaceFirstChar { char -> char.uppercase() } }
                        ?.let { ArrayList(it) }
                    if (mealOptions != null) (activity)?.setupOptionsDropdown(mealOptions, true)
                    (activity)?.getBinding()?.secondControlLayout?.visibility = View.VISIBLE
                    (activity)?.getBinding()?.firstControlLayout?.error = null
                } else {
                    (activity)?.showServiceTypeError()
                }
                (activity)?.disableSubmitButton()
            }

            else -> {
                // Validamos si el pasajero ya tiene un "<SpecialService> Special Request"
                val hasNoSpecialRequests = isMissingRequest(s, selectedPassenger, false, false)

                // For an ordinary service, true means the passenger has no request with that
                // service's code. The null check that follows must come after this: with no
                // passenger, isMissingRequest returns true and the button is enabled here, then
                // disabled again. The keyword sub-selection is then reset by hiding the second
                // layout and clearing the third dropdown's text and tag.
                if (hasNoSpecialRequests) {
                    (activity)?.getBinding()?.firstControlLayout?.error = null
                    (activity)?.enableSubmitButton()
                } else {
                    (activity)?.showServiceTypeError()
                    (activity)?.disableSubmitButton()
                }

                // Sin pasajero o sin special service seleccionado, el botón queda deshabilitado
                if (selectedPassenger == null || s.isNullOrEmpty()) (activity)?.disableSubmitButton()
                (activity)?.getBinding()?.secondControlLayout?.visibility = View.GONE
                (activity)?.getBinding()?.thirdDropdown?.text?.clear()
                (activity)?.getBinding()?.thirdDropdown?.tag = null
            }
        }
    }
    /**
     * Returns true when the chosen passenger has no conflicting request. For an ordinary service,
     * its code is found by matching descriptions case-insensitively, and the first match wins. A
     * null specialService resolves no code.
     */
    fun isMissingRequest(specialService: String?, selectedPassengerIndex: Int?, isPrimaryService:Boolean, isSecondaryService: Boolean):Boolean{
        val currentSsrCode = specialServices?.mapNotNull { service ->
            if (service.description.uppercase() == specialService?.uppercase()) {
                service.code
            } else {
                null
            }
        }?.firstOrNull()

        // The wheelchair check takes priority if both flags are set. With no index, an
        // out-of-range index or a passenger without requests, the result is null.
        val requestsFetched =
            if (isSecondaryService == true && selectedPassengerIndex != null) {
                passengers?.getOrNull(selectedPassengerIndex)?.specialRequests?.filter { isWheelchairCode(it.code) }
            } else if(isPrimaryService == true && selectedPassengerIndex != null){
                passengers?.getOrNull(selectedPassengerIndex)?.specialRequests?.filter { it.group == mealGroup }
            } else if(selectedPassengerIndex != null){
                passengers?.getOrNull(selectedPassengerIndex)?.specialRequests?.filter { it.code == currentSsrCode }
            } else null

        // Null and empty both mean missing. Example: a passenger whose only request has group MEAL
        // gets false for the primary check and true for the wheelchair check.
        return if(requestsFetched == null || requestsFetched.isEmpty()){
            return true
        }else false
    }
}
