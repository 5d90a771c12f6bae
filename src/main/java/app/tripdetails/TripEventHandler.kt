/*
 * Handles a trip-related value in one of two ways, chosen by which constructor built the instance.
 * In notification mode it looks up the notified flight and emits a modal event when the flight is
 * not completed and the trip carries a message id. In baggage mode it walks each
 * origin-destination of the trip and maps it to a slice of trip.flights. For each passenger it
 * keeps the lightest allowance within that slice, then publishes a map from traveler key to route
 * to allowances through cancelState. No state beyond the constructor fields is kept between calls.
 */
package app.tripdetails

import app.events2.ConsumableEvent
import app.model.event.ShowPuaModal
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.AllowanceBags
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowance
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowancePassenger
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.OriginsDestinations

class TripEventHandler : (Any?) -> Any? {
    /**
     * 0 selects notification handling and any other value selects baggage handling; only the
     * constructors set it.
     */
    private val kind: Int
    private val viewModel: TripDetailsViewModel
    private val trip: Trip

    /**
     * Argument order alone picks the mode: putting the view model first builds the baggage
     * handler, so swapping arguments changes behavior without any compile error.
     */
    constructor(tripDetailsViewModel: TripDetailsViewModel, trip: Trip) {
        this.kind = 1
        this.viewModel = tripDetailsViewModel
        this.trip = trip
    }

    /**
     * Putting the trip first builds the notification handler.
     */
    constructor(trip: Trip, tripDetailsViewModel: TripDetailsViewModel) {
        this.kind = 0
        this.trip = trip
        this.viewModel = tripDetailsViewModel
    }

    override operator fun invoke(obj: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // A non-Notification argument throws ClassCastException.
                val notification = obj as Notification
                val findFlightOrNull: Flight? =
                    trip.findFlightOrNull(
                        notification.flightDate,
                        notification.flightNumber
                    )
                // A flight that cannot be found has a null status, which also differs from
                // "completed", so the modal is still shown as long as messageId exists.
                if (findFlightOrNull?.status != "completed" && trip.messageId != null) {
                    // statusConnect comes from the first passenger on the first flight that has
                    // statusConnectMiles; airline and destination stay null when the flight was
                    // not found.
                    viewModel.invalidQueryEvent.j(
                        ConsumableEvent(
                            ShowPuaModal(
                                puaId = trip.messageId,
                                statusConnect = trip.flights?.firstOrNull()?.passengers?.firstOrNull { it.loyalty?.statusConnectMiles != null }?.loyalty?.statusConnectMiles,
                                airline = findFlightOrNull?.airlineCode,
                                flightNumber = notification.flightNumber,
                                date = notification.flightDate,
                                destination = findFlightOrNull?.arrivalLocation
                            )
                        )
                    )
                }
                Unit
            }
            else -> {
                val baggage: BaggageAllowanceEntity =
                    obj as BaggageAllowanceEntity
                // The result is keyed by traveler key, and each value maps a route label to that
                // traveler's bags, carry-on and personal-item allowances.
                val map: MutableMap<String, Map<String, List<BaggageAllowance>>> = hashMapOf()
                val baggageAllowanceResponse: BaggageAllowanceResponse? =
                    baggage.baggageAllowanceResponse
                val destinations: List<OriginsDestinations> = trip.ods
                // Holds one passenger list per origin-destination, in trip.ods order, left empty
                // when the segment cannot be resolved.
                val arrayList: ArrayList<List<PassengerBaggage>> =
                    ArrayList(destinations.size)
                for (destinations2: OriginsDestinations in destinations) {
                    // Locates the segment's first and last flight keys in trip.flights, where
                    // indexOfFirst yields -1 when a key is absent; for example, keys [K2, K3]
                    // within flights [K1, K2, K3] give 1 and 2.
                    val indexOfFirst: Int? =
                        trip.flights?.indexOfFirst { flight ->
                            flight.flightKey == destinations2.flightsKeys.firstOrNull()
                        }
                    val indexOfFirst2: Int? =
                        trip.flights?.indexOfFirst { flight ->
                            flight.flightKey == destinations2.flightsKeys.lastOrNull()
                        }
                    // Null when trip.flights is null or either segment key matches no flight.
                    val valueOf = if (indexOfFirst != null && indexOfFirst2 != null && indexOfFirst >= 0 && indexOfFirst2 >= 0) Pair(
                        indexOfFirst,
                        indexOfFirst2
                    ) else null
                    var i: List<PassengerBaggage> = emptyList()
                    if (valueOf != null) {
                        val first: Int = valueOf.first
                        val intValue2: Int = valueOf.second
                        val flights = trip.flights
                        if (flights != null) {
                            // The range is inclusive; if the first index exceeds the last, the
                            // range and the slice are empty, leaving the route label blank and the
                            // fare description null.
                            val segmentFlights: List<Flight> =
                                flights.slice(first..intValue2)
                            val flight2: Flight? =
                                segmentFlights.firstOrNull()
                            // Without a passenger list in the response, the segment contributes no
                            // passengers.
                            val responsePassengers = baggageAllowanceResponse?.passengers
                            val baggageAllowancePassengers: List<BaggageAllowancePassenger>? =
                                if (responsePassengers != null) {
                                    val arrayList2: ArrayList<BaggageAllowancePassenger> =
                                        ArrayList()
                                    for (passenger: BaggageAllowancePassenger in responsePassengers) {
                                        // The fare description comes from the passenger on the
                                        // segment's first flight with the same traveler key, and
                                        // is null when there is no such passenger.
                                        val passenger3: BaggageAllowancePassenger?
                                        val baggageFareDescription: String? =
                                            flight2?.passengers?.firstOrNull { it.travelerKey == passenger.travelerKey }?.baggageFareDescription
                                        // Keeps the allowance with the lowest total of checked bags, carry-on and personal items
                                        val first2: AllowanceBags? =
                                            if (passenger.allowanceBags.isEmpty()) null else passenger.allowanceBags.slice(
                                                first..(if (intValue2 > passenger.allowanceBags.lastIndex) passenger.allowanceBags.lastIndex else intValue2)
                                            )
                                                .minByOrNull { it: AllowanceBags ->
                                                    val intValue =
                                                        (it.bags.maximumWeightAllowed.firstOrNull()?.weight
                                                            ?: 0)
                                                    val intValue2 =
                                                        it.carryOn.maximumCarryOnWeightAllowed.firstOrNull()?.weight
                                                            ?: 0
                                                    // Score example: 23 kg × 2 bags + 1 carry-on × 10 kg
                                                    // + 1 personal item = 57, against 23 × 1 + 10 + 1 =
                                                    // 34, so the second allowance is kept; missing
                                                    // weights count as 0.
                                                    intValue * it.bags.totalBags + it.carryOn.maximumCarryOnBagsAllowed * intValue2 + it.personalItems.maximumPersonalItems
                                                }
                                        // allowanceBags is indexed by flight position, with the
                                        // end clamped to its lastIndex. first2 is null when the
                                        // list is empty or the start lies past its end, for
                                        // example start 3 with lastIndex 1 gives the empty range
                                        // 3..1, and such passengers are dropped.
                                        if (first2 != null) {
                                            passenger3 = BaggageAllowancePassenger(
                                                passenger.givenName,
                                                passenger.lastName,
                                                passenger.typeCode,
                                                passenger.travelerKey,
                                                listOf(first2),
                                                baggageFareDescription
                                            )
                                        } else {
                                            passenger3 = null
                                        }
                                        if (passenger3 != null) {
                                            arrayList2.add(passenger3)
                                        }
                                    }
                                    arrayList2
                                } else {
                                    null
                                }
                            val arrayList3: List<BaggageAllowancePassenger> =
                                baggageAllowancePassengers ?: emptyList()
                            val flight3: Flight? =
                                segmentFlights.firstOrNull()
                            // The route label joins the first segment flight's departure code and
                            // the arrival code of the first flight marked isFinalDestination, for
                            // example "AAA - BBB"; it is empty when either flight is missing.
                            val str2: String =
                                if (flight3 != null) {
                                    val firstOrNull: Flight? =
                                        segmentFlights.firstOrNull { it.isFinalDestination }
                                    if (firstOrNull != null) flight3.departureCode + " - " + firstOrNull.arrivalCode else ""
                                } else ""
                            val arrayList4: ArrayList<PassengerBaggage> = ArrayList()
                            for (element: BaggageAllowancePassenger in arrayList3) {
                                // Each rebuilt passenger holds exactly the one chosen allowance,
                                // so this is that allowance.
                                val firstBags: AllowanceBags? =
                                    element.allowanceBags.firstOrNull()
                                val passengerBaggage: PassengerBaggage?
                                if (firstBags == null) {
                                    passengerBaggage = null
                                } else {
                                    // A missing traveler key becomes the empty string, so all such
                                    // passengers share one group below.
                                    val uString: String =
                                        element.travelerKey ?: ""
                                    // The allowances are always stored in this order: checked
                                    // bags, carry-on, then personal items.
                                    val allowances: List<BaggageAllowance> =
                                        listOf<BaggageAllowance>(
                                            firstBags.bags,
                                            firstBags.carryOn,
                                            firstBags.personalItems
                                        )
                                    passengerBaggage =
                                        PassengerBaggage(str2, uString, allowances)
                                }
                                if (passengerBaggage != null) {
                                    arrayList4.add(passengerBaggage)
                                }
                            }
                            i = arrayList4
                        }
                    }
                    arrayList.add(i)
                }
                // Merges every segment's passengers into one list before grouping.
                val flattened: List<PassengerBaggage> = arrayList.flatten()
                // Groups the segments' allowances by traveler key
                val linkedHashMap: LinkedHashMap<String, MutableList<PassengerBaggage>> =
                    LinkedHashMap()
                for (element: PassengerBaggage in flattened) {
                    val str4: String = element.travelerKey
                    val obj2: MutableList<PassengerBaggage>? =
                        linkedHashMap[str4]
                    val list: MutableList<PassengerBaggage>
                    if (obj2 == null) {
                        val mutableList2: MutableList<PassengerBaggage> = ArrayList()
                        linkedHashMap[str4] = mutableList2
                        list = mutableList2
                    } else {
                        list = obj2
                    }
                    list.add(element)
                }
                // Builds each traveler's route map; when two segments share a route label, such as
                // two empty ones, the later segment's allowances replace the earlier.
                for (entry2 in linkedHashMap.entries) {
                    val str6: String = entry2.key
                    val iterable: MutableList<PassengerBaggage> = entry2.value
                    val linkedHashMap2: MutableMap<String, List<BaggageAllowance>> =
                        hashMapOf()
                    for (element: PassengerBaggage in iterable) {
                        linkedHashMap2[element.route] = element.allowances
                    }
                    // Because the outer map is a HashMap, the traveler order gathered above is not
                    // kept.
                    map[str6] = linkedHashMap2
                }
                // The map is published even when empty, for instance when the entity has no
                // baggage response.
                viewModel.cancelState.j(map)
                Unit
            }
        }
    }
}
