/*
 * Loads the baggage allowance for one booking and turns it into display rows, one entry per
 * origin-destination route, for a baggage screen. A GET_TRIP success stores the trip and posts a
 * baggage allowance request built from the first flight's passengers, with this object as the
 * callback. A BAGGAGE_ALLOWANCE result is handled in the isCache branch of both callbacks. On
 * success it is saved to the database and shown. On error the saved record for the same pnr is
 * read back and re-enters onSuccess as GET_BAGGAGE_ALLOWANCE. showBaggageAllowance needs the trip
 * set first, and without it falls to showEmptyState.
 */
package app.baggage2

import app.activity.TextNormalizer
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.cyvetia.BagItemModel
import app.cyvetia.ErrorAction
import app.cyvetia.ErrorModel
import app.cyvetia.HeaderModel
import app.cyvetia.PassengerModel
import app.cyvetia.TagEmptyModel
import app.cyvetia.TagModel
import app.booking.ResponseCallback
import app.coroutines.ResultCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import core.RequestHeaders
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.FlightDateFormatter
import app.util4.SubscriptionHolder
import android.content.Context
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceByOriginDestination
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowancePassengerRequest
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.AllowanceBags
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowancePassenger
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceFragment
import com.mttnow.android.copa.production.R
import app.trips2.DatabaseTask
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own result, response and error-row callback, so every network and database outcome
 * for this booking is routed back through onSuccess and onError here.
 */
class BaggageRequest(
    fragment: BaggageAllowanceFragment, @JvmField val context: Context, @JvmField val pnr: String,
    private val flightKey: String?
) : ResultCallback, ErrorAction, ResponseCallback {
    /**
     * Set only by a GET_TRIP success and read by showBaggageAllowance; while null, any display
     * attempt ends in the empty state.
     */
    private var trip: Trip? = null
    /**
     * Starts as the given fragment; when it is null, built rows are dropped without being shown.
     */
    @JvmField var view: BaggageNavigator? = fragment
    /**
     * Holds the database subscriptions started from both callbacks.
     */
    @JvmField val disposeBag = SubscriptionHolder()
    /**
     * Compared with each flight's airline code to mark a route as interline.
     */
    private val airlineCode = "CM"

    override fun onSuccess(data: Any?, serviceTag: TripOperation, isCache: Boolean) {
        when {
            isCache -> when (serviceTag) {
                TripOperation.BAGGAGE_ALLOWANCE -> {
                    // Data of another type stores nothing and shows with a null response.
                    val baggageAllowance = data as? BaggageAllowanceResponse
                    baggageAllowance?.let {
                        val dao = ServiceHub.getObriNoDatabase(context).baggageDao()
                        // The write runs on the io scheduler and reports back on the main thread
                        // as INSERT_BAGGAGE_ALLOWANCE, which both callbacks ignore.
                        disposeBag.addRequest(
                            Completable.fromCallable(DatabaseTask(dao, 3, BaggageAllowanceEntity(pnr, it)))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { onSuccess(null, TripOperation.INSERT_BAGGAGE_ALLOWANCE, false) },
                                    { e -> onError(e, TripOperation.INSERT_BAGGAGE_ALLOWANCE, false) }
                                )
                        )
                    }
                    // Display does not wait for the database write to finish.
                    showBaggageAllowance(baggageAllowance)
                }
                else -> {
                    // Any other cached tag is only logged and nothing is shown.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isCache, true)
                    )
                }
            }
            else -> when (serviceTag) {
                TripOperation.GET_BAGGAGE_ALLOWANCE -> {
                    val response = data as? BaggageAllowanceEntity
                    // A non-entity result or an entity without a response shows the routes with no
                    // passenger allowance.
                    showBaggageAllowance(response?.baggageAllowanceResponse)
                }
                TripOperation.GET_TRIP -> {
                    (data as? Trip)?.flights?.firstOrNull()?.passengers?.let { passengers ->
                        this.trip = data as? Trip
                        // Passengers missing a given name, last name or type code are left out, so
                        // the request may carry an empty list.
                        val passengerFields = passengers.mapNotNull {
                            val firstName = it.givenName ?: return@mapNotNull null
                            val lastName = it.lastName ?: return@mapNotNull null
                            val typeCode = it.typeCode ?: return@mapNotNull null

                            BaggageAllowancePassengerRequest(
                                givenName = firstName,
                                lastName = lastName,
                                typeCode = typeCode,
                                travelerKey = it.travelerKey,
                                loyaltyLevel = it.loyalty?.statusConnectMiles,
                            )
                        }
                        // If the data is not a Trip, or its first flight has no passenger list, no
                        // request is sent and nothing is shown.
                        val baggageAllowanceRequest = BaggageAllowanceRequest(passengerFields)
                        // The pnr is placed into the request path, and the response comes back to
                        // this object tagged BAGGAGE_ALLOWANCE.
                        val headers = RequestHeaders.create(true)

                        // Mask 768: the "session-token" key, no new-version header.
                        ProxyRequests.executeSessionRequest(
                            ProxyData(
                                "/reservation/baggageallowance/%1s".format(pnr),
                                2,
                                headers,
                                TripOperation.BAGGAGE_ALLOWANCE,
                                this,
                                baggageAllowanceRequest,
                                BaggageAllowanceResponse::class.java,
                                false,
                                null,
                                768
                            )
                        )
                    }
                }
                // Nothing follows a successful database write.
                TripOperation.INSERT_BAGGAGE_ALLOWANCE -> {
                    // No op
                }
                else -> {
                    // Unexpected non-cached tags are only logged.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isCache, true)
                    )
                }
            }
        }
    }

    /**
     * Builds one entry per route of the stored trip, then shows them or the empty state.
     */
    fun showBaggageAllowance(response: BaggageAllowanceResponse?) {
        // Copied into a local val so the mapping lambda can smart-cast it.
        val trip = trip
        val items = trip?.ods?.mapNotNull { od ->
            val startIndex = trip.flights?.indexOfFirst { it.flightKey == od.flightsKeys.firstOrNull() }?.takeIf { it >= 0 }
            val lastIndex = trip.flights?.indexOfFirst { it.flightKey == od.flightsKeys.lastOrNull() }?.takeIf { it >= 0 }

            // An index is null when trip.flights is null or its key matches no flight, and the
            // route then yields no item.
            if (startIndex == null || lastIndex == null) return@mapNotNull null

            // If the last key's flight comes before the first, the range is empty, and the route
            // is dropped at the date check.
            val slice = trip.flights?.slice(startIndex..lastIndex)
            val startRoute = slice?.firstOrNull()
            val lastRoute = slice?.lastOrNull()
            // True when any flight in the route has another airline code.
            val hasOtherAirline = slice?.any { it.airlineCode != airlineCode } == true
            val filteredPassengers =
                response?.passengers?.mapNotNull { responsePassenger ->
                    val tripPassenger = startRoute?.passengers?.firstOrNull {
                        // The matching passenger on the route's first flight supplies the fare
                        // description, which stays null when no traveler key matches.
                        it.travelerKey == responsePassenger.travelerKey
                    }

                    // Passengers whose allowance list is empty are dropped.
                    responsePassenger.takeIf { responsePassenger.allowanceBags.isNotEmpty() }
                        ?.let {
                            // Allowance entries are indexed like trip.flights, and the end is
                            // capped at the list's last index. With flights 2..3 and three
                            // entries, the slice is 2..2. With two entries it becomes 2..1, which
                            // is empty, so the passenger is dropped.
                            val limit = if (lastIndex > it.allowanceBags.lastIndex) {
                                it.allowanceBags.lastIndex
                            } else {
                                lastIndex
                            }

                            // Of the route's entries, the one with the smallest getCharge value is
                            // kept as the passenger's only allowance.
                            val allowance = it.allowanceBags.slice(startIndex..limit).minByOrNull {
                                getCharge(it)
                            }

                            allowance?.let {
                                BaggageAllowancePassenger(
                                    givenName = responsePassenger.givenName,
                                    lastName = responsePassenger.lastName,
                                    typeCode = responsePassenger.typeCode,
                                    travelerKey = responsePassenger.travelerKey,
                                    allowanceBags = listOf(it),
                                    baggageFareDescription = tripPassenger?.baggageFareDescription
                                )
                            }
                        }
                }
            // A route whose first flight has no estimated date yields no entry.
            val date = startRoute?.flightEstimatedDate?.let {
                FlightDateFormatter.formatAccessibleDate(it)
            } ?: return@mapNotNull null
            val last = lastRoute ?: return@mapNotNull null
            val humanReadableDetailsDate = slice ?: return@mapNotNull null
            val paragraphText =
                humanReadableDetailsDate.joinToString(separator = " · ") { "${it.departureCode} - ${it.arrivalCode}" }
            val currentFlight =
                slice.find { it.flightKey == flightKey } != null
            // The destination comes from the last flight of the route.
            val location = last.arrivalLocation

            // Structure tags to avoid dupes
            // Full name is lowercased and capitalized; the same tag and name keep only the first result
            // to avoid showing the same name for connecting flights
            val humanReadableTagsList: List<TagModel>? =
                slice.mapNotNull { flight ->
                    flight.passengers?.mapNotNull { passenger ->
                        val passengerName = TextNormalizer.capitalizeWords(
                            "${passenger.givenName} ${passenger.lastName}".lowercase()
                        )
                        // Passengers with no tag details add no tags.
                        passenger.bagTagDetails?.map {
                            TagModel(it, passengerName)
                        }
                    }
                }.flatten().flatten().distinctBy {
                    "${it.tag}${it.passengerName}"
                }.takeIf { it.isNotEmpty() }

            // Interline routes keep only the first passenger with an allowance.
            val finalPassengersList = if (hasOtherAirline) {
                filteredPassengers?.firstOrNull()?.let {
                    listOf(it)
                }
            } else {
                filteredPassengers
            }

            // Stays null when there is no response or no passenger list; an empty passenger list
            // gives an empty, non-null list.
            var emptyState: List<BagItemModel>? = finalPassengersList?.map { passenger ->
                PassengerModel(passenger)
            }

            when {
                // Show Bag Tags if present with header configuration
                humanReadableTagsList != null -> {
                    // Since concat puts its argument first, the rows are the bag tag header, then
                    // the tags, then the allowance section header.
                    val tagsSection = humanReadableTagsList
                        .concat(
                            listOf(
                                HeaderModel(
                                    R.string.bag_tag_title,
                                    null,
                                    R.string.cd_bag_tag_section_title_description
                                )
                            )
                        ).prepend(createSectionConfig())

                    // The passenger rows follow the tag section. With no passenger list, an error
                    // row closes it instead.
                    emptyState = emptyState?.concat(tagsSection)
                        ?: tagsSection.prepend(
                            ErrorModel(this, false)
                        )
                }

                // Only Copa flights and no Bag Tags
                !hasOtherAirline -> {
                    // Gives the empty-tag row followed by the allowance section header, ahead of
                    // passenger rows or an error row.
                    val emptyTagsSection =
                        listOf(TagEmptyModel()).prepend(createSectionConfig())

                    emptyState = emptyState?.concat(emptyTagsSection)
                        ?: emptyTagsSection.prepend(
                            ErrorModel(this, false)
                        )
                }
            }

            // Interline routes without tags fall through both branches above and keep only the
            // passenger rows, or null.
            BaggageAllowanceByOriginDestination(
                codeOD = paragraphText,
                isInitialItem = currentFlight,
                isInterline = hasOtherAirline,
                baggageItems = emptyState,
                flightDate = date,
                destinationCity = location
            )
        }

        // Routes are shown only if at least one of them has rows; a missing trip or no route with
        // rows ends in the empty state.
        if (items != null && items.any { it.baggageItems != null }) {
            // Routes without items show the section header with an error entry
            val itemsWithErrors = items.map {
                // A route without rows still shows the section header, followed by an error row.
                if (it.baggageItems == null) {
                    it.copy(
                        baggageItems = listOf(
                            createSectionConfig(),
                            ErrorModel(this, false)
                        )
                    )
                } else {
                    it
                }
            }
            // The index of the first route holding the current flight key, or null when none does;
            // the mapped list keeps the same order, so indices match.
            val initialIndexList = items.mapIndexedNotNull { index, item ->
                index.takeIf { item.isInitialItem }
            }
            val initialIndex = initialIndexList.firstOrNull()

            view?.showBaggageAllowance(itemsWithErrors, initialIndex)
        } else {
            showEmptyState()
        }
    }

    // Orders allowances by total checked and carry-on weight plus personal items to find the smallest
    private fun getCharge(allowanceBags: AllowanceBags) =
        (allowanceBags.bags.maximumWeightAllowed.firstOrNull()?.weight
                ?: 0) * allowanceBags.bags.totalBags +
                (allowanceBags.carryOn.maximumCarryOnWeightAllowed.firstOrNull()?.weight
                    ?: 0) * allowanceBags.carryOn.maximumCarryOnBagsAllowed +
                allowanceBags.personalItems.maximumPersonalItems

    /**
     * Shows a single placeholder route whose only row is an error row built with a true flag,
     * unlike the false flag used for route-level error rows.
     */
    fun showEmptyState() {
        val emptyState = listOf(
            BaggageAllowanceByOriginDestination(
                codeOD = "",
                isInitialItem = false,
                isInterline = false,
                flightDate = "",
                destinationCity = "",
                baggageItems =
                listOf(
                    ErrorModel(this, true)
                )
            )
        )
        // Goes through showBaggageError rather than showBaggageAllowance, with no initial index.
        view?.showBaggageError(emptyState)
    }

    override fun onError(e: Throwable, serviceTag: TripOperation, isCache: Boolean) {
        when {
            isCache -> when (serviceTag) {
                TripOperation.BAGGAGE_ALLOWANCE -> {
                    // The read runs on the io scheduler and re-enters onSuccess as a non-cached
                    // GET_BAGGAGE_ALLOWANCE, or onError if the read fails.
                    val dao = ServiceHub.getObriNoDatabase(context).baggageDao()
                    // The query has one argument slot, and the booking's pnr is bound to it.
                    val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BaggageAllowanceEntity WHERE pnr=?", 1)
                    query.bindString(1, pnr)
                    disposeBag.addRequest(
                        Single.fromCallable(DatabaseTask(dao, 4, query))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { onSuccess(it, TripOperation.GET_BAGGAGE_ALLOWANCE, false) },
                                { e -> onError(e, TripOperation.GET_BAGGAGE_ALLOWANCE, false) }
                            )
                    )
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isCache, true)
                    )
                }
            }
            else -> when (serviceTag) {
                TripOperation.GET_TRIP -> {
                    // Without a trip no route can be built, so the error placeholder is shown.
                    showEmptyState()
                }
                TripOperation.GET_BAGGAGE_ALLOWANCE -> {
                    // A failed read of the saved allowance still builds routes from the trip, with
                    // tags but no passenger allowance.
                    showBaggageAllowance(null)
                }
                // Failed database writes are ignored.
                TripOperation.INSERT_BAGGAGE_ALLOWANCE -> {
                    // No op
                }
                else -> {
                    // Unexpected non-cached error tags are only logged.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isCache, true)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new header for each call; it is used both as the allowance section title and
         * ahead of error rows.
         */
        fun createSectionConfig() = HeaderModel(
            R.string.baggage_allowance_section_title,
            R.string.baggage_allowance_section_description,
            R.string.cd_baggage_allowance_section_title_description
        )
    }
}

// other + this: the receiver's rows follow the given section.
private fun <T> List<T>.concat(other: List<T>): List<T> = other + this

// this + item: the receiver's rows come first, the given row closes them.
private fun <T> List<T>.prepend(item: T): List<T> = this + item
