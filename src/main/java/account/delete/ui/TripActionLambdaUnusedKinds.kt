// Kinds of TripActionLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold (TripDetailViewModel and tripdetail.*, selection.*, alerts.BannerStore,
// TravelGuideFragment's view model, UpgradeInput ...). Lines moved verbatim from TripActionLambda.kt: the kind 2
// constructor, kinds 1, 2, 3, 5, 6, 7, handleTrip's kind 6 branch and handleNavigation (kinds 5 and 7).
// They stand in a class of this file's name, out of the build; see the README.
package account.delete.ui

import alerts.BannerStore
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.weldaro.copaAirlines.domainLayer.models.entities.AlertEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowancePassengerRequest
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassRequest
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassesRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PrineVex.SimpleIDResponse
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.ItineraryDetail
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.ODSeat
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.OriginDestinationSeat
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.TripPassenger
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanFragment
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.mttnow.android.copa.production.R
import formatters.formatAmount
import formatters.formatMiles
import helpers.DateFormatter
import helpers.DisposableTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.session.SessionManager2 as LoginManager
import ly.b0_2.L as buildHeaders
import notifications.NotificationsViewModel
import pricelock.remainingTime
import selection.SelectionDivider
import selection.SelectionFooter
import selection.SelectionHeader
import selection.SelectionItem
import selection.SelectionState
import selection.SelectionTitle
import app.activity.TextNormalizer.capitalizeWords
import timers.CheckInCountDownTimer
import tripdetail.PaymentSummary
import tripdetail.ReservationInfo
import tripdetail.TripAlertType
import tripdetail.TripDetailViewModel
import tripdetail.TripExtraOption
import tripdetail.TripManagementOption
import tripdetail.TripOption
import tripdetail.TripPurchaseOption
import upgrades.UpgradeInput
import usecases.BoardingPassUseCase
import usecases.CopaClubUseCase
import usecases.SessionUseCase
import v2.Converters.request as createRequest
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
// ---- moved imports end ----

class TripActionLambdaUnusedKinds(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 2 keeps the PNR in first, the flight in second and the view model in third, which is
     * the order the kind 2 branch casts them back in.
     */
    constructor(flight: Flight, viewModel: NotificationsViewModel, pnr: String) : this(2, pnr, flight, viewModel)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = value as LazyListScope
                val state = second as SelectionState

                // The header and footer are always emitted. The divider, title and items only
                // appear when there are at least two choices.
                scope.item { SelectionHeader(state) }

                val items = first as List<Any?>
                if (items.size > 1) {
                    scope.item { SelectionDivider() }
                    val onItemSelected = third as (Any?) -> Unit
                    scope.item { SelectionTitle() }
                    // Lazy list keys must be unique, so every item in the list needs a distinct
                    // hash code.
                    scope.items(items.size, key = { index -> items[index].hashCode() }) { index ->
                        SelectionItem(items[index], state, onItemSelected)
                    }
                }

                scope.item { SelectionFooter() }

                return Unit
            }
            2 -> {
                val notification = value as Notification
                val flight = second as Flight
                val viewModel = third as NotificationsViewModel
                val pnr = first as String

                // A flight whose status is null is not "completed", so it is still registered.
                if (flight.status != "completed") {
                    // Only the first passenger with a non-null status is used. This is null when
                    // no passenger has one.
                    val statusConnectMiles = flight.passengers
                        ?.firstOrNull { it.loyalty?.statusConnectMiles != null }
                        ?.loyalty?.statusConnectMiles
                    val airlineCode = flight.airlineCode
                    val flightNumber = notification.flightNumber
                    val flightDate = notification.flightDate
                    val arrivalLocation = flight.arrivalLocation

                    // The registration runs in viewModelScope, so clearing the view model cancels
                    // it.
                    viewModel.viewModelScope.launch {
                        viewModel.registerFlightNotification(
                            pnr,
                            statusConnectMiles,
                            airlineCode,
                            flightNumber,
                            flightDate,
                            arrivalLocation
                        )
                    }
                }

                return Unit
            }
            3 -> {
                val alerts = value as List<AlertEntity>
                val trips = first as List<Trip>

                val allFlightInfo = ArrayList<Flight>()
                for (trip in trips) {
                    // Trips with null flights add nothing here.
                    allFlightInfo.addAll(trip.flights ?: emptyList())
                }

                val session = second as Session?
                val level = session?.profile?.level
                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // language. preferMember entries must therefore be lowercase to match. When there
                // is no session, memberStatus is null.
                val memberStatus = level?.lowercase(Locale.ROOT)

                // An alert applies when it targets the member's level and, if it names flights, one of the trips' flights.
                val validAlerts = alerts.filter { alert ->
                    val loyaltyPreferences =
                        alert.preferMember.isEmpty() || alert.preferMember.contains(memberStatus)

                    // An empty flightNumber list matches any trip. Otherwise one of the trips'
                    // flights must be listed, and a given date must equal that flight's date
                    // exactly, case-sensitively.
                    val flightLabelPreferences =
                        alert.flightNumber.isEmpty() || allFlightInfo.any { flight ->
                            alert.flightNumber.contains(flight.flightNumber) && (
                                alert.flightDate.isNullOrEmpty() ||
                                    (alert.flightDate?.equals(flight.flightDate, ignoreCase = false) ?: true)
                                )
                        }

                    loyaltyPreferences && flightLabelPreferences
                }

                val banners = validAlerts.map { it.banner("") }

                // The store receives every matching banner, dismissed ones included, before the
                // check below.
                BannerStore.banners = banners

                // If any banner is still open, the whole list is returned, dismissed ones
                // included. For example, [dismissed, open] returns both, and [dismissed] returns
                // an empty list.
                return if (banners.any { !it.dismissed }) banners else emptyList()
            }

            5 -> {
                handleNavigation(value as Boolean?)

                return Unit
            }
            6 -> {
                handleTrip(value as Trip)

                return Unit
            }
            7 -> {
                handleNavigation(value as Boolean?)

                return Unit
            }
            else -> throw ClassCastException("No branch for kind $kind")
        }
    }

    fun handleTrip(trip: Trip) {
        when (kind) {
            6 -> {
                val viewModel = first as TripDetailViewModel

                // The trip is published before anything derived from it.
                viewModel.trip.value = trip
                val lastUpdated = trip.lastUpdated
                if (lastUpdated != null) {
                    // When the trip has no lastUpdated, the previous value is kept.
                    viewModel.lastUpdated = lastUpdated.toLong()
                }

                val isFirstLoad = second as Ref.BooleanRef
                // The BooleanRef is shared across calls, so onFirstLoad runs once per ref.
                if (isFirstLoad.element) {
                    isFirstLoad.element = false
                    viewModel.onFirstLoad()
                }

                val firstIncompleteSegment = trip.firstIncompleteSegment
                if (firstIncompleteSegment != null) {
                    // This is only updated when an incomplete segment exists; otherwise the old
                    // value stays. A segment with null passengers gives false.
                    viewModel.passengerInQueue.value =
                        firstIncompleteSegment.passengers?.any { !it.checkedIn && it.isInQueue } ?: false
                }

                val flight = trip.flights?.firstOrNull { it.hasNotFlown() }
                val priceLockRemaining = remainingTime(trip.priceLock.deadlineToPay)
                val tripAlert = viewModel.tripAlert

                // The first matching branch wins. Processing payment outranks payment required,
                // and a missing deadline or failed price lock payment is checked before the
                // remaining time.
                if (flight?.status == "processing-payment") {
                    tripAlert.value = TripOption(TripAlertType.ProcessingPayment) {}
                } else if (flight?.status == "payment-required" &&
                    (trip.priceLock.deadlineToPay.isNullOrEmpty() || trip.priceLock.isPriceLockFailedPayment)
                ) {
                    tripAlert.value = TripOption(TripAlertType.PaymentRequiredFailed) { viewModel.onPaymentRequiredFailed() }
                } else if (flight?.status == "payment-required" &&
                    priceLockRemaining.first + priceLockRemaining.second + priceLockRemaining.third > 0
                ) {
                    tripAlert.value = TripOption(TripAlertType.PaymentRequired) { viewModel.onPaymentRequired() }
                } else if (flight?.status == "payment-required") {
                    tripAlert.value = TripOption(TripAlertType.PaymentRequiredExpired) { viewModel.onPaymentRequiredExpired() }
                } else if (trip.isAbleToRebookMin01) {
                    tripAlert.value = TripOption(TripAlertType.RebookMin01) { viewModel.onRebook() }
                } else if (!trip.scheduleChange.isIrregularScheduleChange && !trip.isOutOfSync &&
                    !trip.anyFlightsWithScheduleChange()
                ) {
                    // With no schedule change or sync problem, the alert is either the paper
                    // boarding pass notice or cleared.
                    if (trip.flights?.any { it.paperBP } == true) {
                        tripAlert.value = TripOption(TripAlertType.PaperBoardingPass) {}
                    } else {
                        tripAlert.value = null
                    }
                } else {
                    // Any irregular schedule change, out-of-sync trip or flight with a schedule
                    // change ends here.
                    tripAlert.value = TripOption(TripAlertType.RequiredAttention) { viewModel.onRequiredAttention() }
                }

                val firstPendingSegment = trip.firstSegmentThatHasNotBeenCompleted()
                val seatSelectionAvailable = viewModel.seatSelectionAvailable
                if (firstPendingSegment != null) {
                    // Without a pending segment the previous value stays, and the SeatSelection
                    // option below reads it.
                    seatSelectionAvailable.value = viewModel.isSeatSelectionAvailable(firstPendingSegment, trip)
                }

                // The reminder needs all of the following: the reminder applies, an incomplete
                // segment exists, seatWasSelected is exactly false (null does not count), an
                // unflown flight has a passenger without a seat, and check-in is not open.
                val showSeatReminder = if (viewModel.isSeatReminderApplicable(trip)) {
                    val segment = trip.firstIncompleteSegment
                    if (segment != null) {
                        val hasPassengerWithoutSeat = trip.flights
                            ?.filter { it.hasNotFlown() }
                            ?.any { upcoming -> upcoming.passengers?.any { it.seat == null } ?: false }
                            ?: false
                        trip.seatWasSelected == false && hasPassengerWithoutSeat &&
                            viewModel.isSeatReminderApplicable(trip) && !segment.isCheckInOpen
                    } else {
                        false
                    }
                } else {
                    false
                }
                viewModel.showSeatReminder.value = showSeatReminder

                // listOfNotNull drops the options that don't apply and keeps the order of the
                // rest.
                viewModel.tripOptions.value = listOfNotNull(
                    if (trip.hasTripPreparations) {
                        TripOption(TripManagementOption.TripPreparationList) { viewModel.openTripPreparation() }
                    } else {
                        null
                    },
                    if (seatSelectionAvailable.value == true) {
                        TripOption(TripManagementOption.SeatSelection) { viewModel.openSeatSelection() }
                    } else {
                        null
                    },
                    if (trip.flights?.firstOrNull()?.isEnableBaggageAllowance ?: false) {
                        TripOption(TripManagementOption.BaggageInformation) { viewModel.openBaggageInformation() }
                    } else {
                        null
                    },
                    if (trip.canBeCancelled() || trip.canEditCheckIn() || trip.canModifyItinerary() ||
                        trip.canModifyItineraryNR()
                    ) {
                        TripOption(TripManagementOption.Manage) { viewModel.openManageTrip() }
                    } else {
                        null
                    }
                )

                viewModel.extraOptions.value = listOfNotNull(
                    if (trip.firstIncompleteSegment?.canRequestUpgrade == true) {
                        TripOption(TripExtraOption.RequestUpGrades) { viewModel.openUpgradeRequest() }
                    } else {
                        null
                    },
                    if (trip.canShowAncillary()) {
                        TripOption(TripExtraOption.ComplementYourTrip) { viewModel.openAncillaries() }
                    } else {
                        null
                    },
                    TripOption(TripExtraOption.PersonalReminders) { viewModel.openPersonalReminders() }
                )

                viewModel.purchaseOptions.value = listOfNotNull(
                    if (trip.paymentInformation.applySendReceipt) {
                        TripOption(TripPurchaseOption.SendReceipt) { viewModel.sendReceipt(trip) }
                    } else {
                        null
                    },
                    TripOption(TripPurchaseOption.ViewPurchasedExtras) { viewModel.openPurchasedExtras(trip) }
                )

                val compositeDisposable = viewModel.compositeDisposable

                // The baggage request uses only the first flight's passengers.
                val firstFlightPassengers = trip.flights?.firstOrNull()?.passengers
                if (firstFlightPassengers != null) {
                    // Passengers missing a given name or last name are left out. The request is
                    // still sent if none remain.
                    val passengerRequests = firstFlightPassengers.mapNotNull { passenger ->
                        val givenName = passenger.givenName
                        val lastName = passenger.lastName
                        if (givenName != null && lastName != null) {
                            BaggageAllowancePassengerRequest(
                                givenName,
                                lastName,
                                passenger.typeCode,
                                passenger.travelerKey,
                                passenger.loyalty?.statusConnectMiles
                            )
                        } else {
                            null
                        }
                    }
                    val request = BaggageAllowanceRequest(passengerRequests)
                    // Results are delivered on the main thread, and the subscription is disposed
                    // with the view model's composite.
                    val disposable = viewModel.baggageRepository.getBaggageAllowance(trip.pnr, request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { viewModel.onBaggageAllowanceLoaded(it, trip) },
                            { viewModel.onBaggageAllowanceError(it) }
                        )
                    compositeDisposable.add(disposable)
                }

                val allPassengers = trip.flights?.flatMap {
                    // A null passenger list from a flight counts as empty.
                    it.getPassengers(trip.whoTravelerKeys, trip.isGroupPNR) ?: emptyList()
                } ?: emptyList()

                // The first occurrence of a traveler key wins, so later flights don't change that
                // passenger's details. Passengers with a null key all share one entry.
                val passengersByKey = HashMap<String?, TripPassenger>()
                for (passenger in allPassengers) {
                    val travelerKey = passenger.travelerKey
                    if (passengersByKey[travelerKey] == null) {
                        val statusConnectMiles = passenger.loyalty?.statusConnectMiles
                        // Names and status are lowercased with Locale.ROOT before capitalizeWords,
                        // so the input case doesn't matter. The flag is true only for a non-empty
                        // status.
                        passengersByKey[travelerKey] = TripPassenger(
                            passenger.travelerKey,
                            capitalizeWords((passenger.givenName ?: "").lowercase(Locale.ROOT)),
                            capitalizeWords((passenger.lastName ?: "").lowercase(Locale.ROOT)),
                            capitalizeWords((statusConnectMiles ?: "").lowercase(Locale.ROOT)),
                            !passenger.loyalty?.statusConnectMiles.isNullOrEmpty(),
                            passenger.isInfant,
                            passenger.areApisCompleted,
                            passenger.travelReadyStatus,
                            passenger.isAbleToTeltaVik
                        )
                    }
                }

                // Collect each passenger's seats per origin-destination group.
                for ((od, odFlights) in trip.groupFlightsByOD()) {
                    for (odFlight in odFlights) {
                        // Flights without passengers add no seats.
                        val passengers = odFlight.passengers ?: continue
                        for (passenger in passengers) {
                            val tripPassenger = passengersByKey[passenger.travelerKey] ?: continue
                            // The destination of a group is the arrival of its last flight.
                            val arrivalLocation = odFlights.last().arrivalLocation
                            // The first flight of a group creates the passenger's entry for it,
                            // and later flights in that group add to it.
                            val odSeat = tripPassenger.odSeats.firstOrNull { it.id == od }

                            val interlineByOD = HashMap<String, Boolean>()
                            for ((key, groupFlights) in trip.groupFlightsByOD()) {
                                interlineByOD[key] = groupFlights.any { it.isInterline }
                            }

                            if (odSeat == null) {
                                val isInterline = interlineByOD[od] == true
                                val seat = passenger.seat
                                if (seat != null) {
                                    // Only real seats go into seats. The ODSeat below is added
                                    // even when the seat is null, so every flight stays
                                    // represented.
                                    tripPassenger.seats.add(seat)
                                }
                                // Fare family, flight key and seat selection availability for the
                                // group come from its first flight.
                                tripPassenger.odSeats.add(
                                    OriginDestinationSeat(
                                        od,
                                        odFlight.dalneVan ?: "",
                                        arrivalLocation,
                                        odFlight.flightKey,
                                        isInterline,
                                        viewModel.isSeatSelectionAvailable(odFlight, trip),
                                        arrayListOf(ODSeat(odFlight.od, passenger.seat, passenger.seatDescription))
                                    )
                                )
                            } else {
                                val seat = passenger.seat
                                if (seat != null) {
                                    tripPassenger.seats.add(seat)
                                }
                                odSeat.seats.add(ODSeat(odFlight.od, passenger.seat, passenger.seatDescription))
                            }
                        }
                    }
                }

                viewModel.tripPassengers.value = passengersByKey.values.toList()

                viewModel.itinerary.value = trip.flights?.map { itineraryFlight ->
                    val flightTime = (itineraryFlight.flightTime ?: 0).toLong()
                    ItineraryDetail(
                        DateFormatter.formatDate(itineraryFlight.flightEstimatedDate, true),
                        itineraryFlight.airlineCode,
                        itineraryFlight.flightNumber,
                        itineraryFlight.flightKey,
                        itineraryFlight.departureLocation,
                        DateFormatter.formatTime(itineraryFlight.flightEstimatedDate),
                        itineraryFlight.departureCode,
                        itineraryFlight.arrivalLocation,
                        itineraryFlight.arrivalCode,
                        DateFormatter.formatTime(itineraryFlight.flightEstimatedArrivalDate),
                        itineraryFlight.layoverTime != null,
                        itineraryFlight.layoverTime ?: 0,
                        itineraryFlight.stayInDestination != null,
                        itineraryFlight.stayInDestination ?: "",
                        flightTime
                    )
                }

                val summarySegment = trip.firstIncompleteSegment
                // The summary needs an incomplete segment with no pending payment, a direct
                // channel, a booking that isn't a group, and either a subtotal or redeemed miles
                // above zero.
                val showPaymentSummary = if (summarySegment != null) {
                    val hasAmount = trip.paymentInformation.subtotal > 0.0 ||
                        (trip.redemption.isRedemption && trip.redemption.totalMiles > 0.0)
                    val isNotGroup = !trip.isGroupPNR
                    val isNotPending = summarySegment.status != "payment-required" &&
                        summarySegment.status != "processing-payment"
                    val isDirectChannel = !trip.channel.isIndirectChannel
                    isNotPending && isDirectChannel && isNotGroup && hasAmount
                } else {
                    false
                }

                val paymentSummary = viewModel.paymentSummary
                if (!showPaymentSummary) {
                    paymentSummary.value = null
                } else {
                    val subtotal = trip.reservationCostSubtotal()
                    val taxesAndFares = trip.paymentInformation.taxesAndFares
                    val total = trip.reservationCostTotal()
                    val currencyCode = trip.currency.code
                    // A zero subtotal gives null, while taxes and total are always formatted.
                    val formattedSubtotal = if (subtotal == 0.0) null else formatAmount(subtotal, currencyCode)
                    val formattedTaxes = formatAmount(taxesAndFares, currencyCode)
                    val formattedTotal = formatAmount(total, currencyCode)
                    val formattedMiles = formatMiles(trip.redemption.totalMiles, trip.redemption.isRedemption)

                    var passengerCount = 0
                    // The count adds up passengersNumber across fare entries, so entries of 2 and
                    // 1 give 3.
                    for (airFare in trip.paymentInformation.airFareList) {
                        passengerCount = airFare.passengersNumber + passengerCount
                    }

                    val passengers = trip.firstIncompleteSegment
                        ?.getPassengers(trip.whoTravelerKeys, trip.isGroupPNR)
                        ?: emptyList()

                    val issueDateTime = trip.date?.issueDateTime
                    // "-" is shown when there is no issue date or no passenger ticket.
                    val issueDate = if (issueDateTime != null) DateFormatter.formatIssueDate(issueDateTime) else "-"
                    val eTicket = passengers.firstOrNull()?.eTicket ?: "-"

                    paymentSummary.value = PaymentSummary(
                        formattedSubtotal,
                        formattedTaxes,
                        formattedTotal,
                        formattedMiles,
                        passengerCount,
                        ReservationInfo(issueDate, passengers.size, eTicket)
                    )
                }

                val puaNotificationId = viewModel.puaNotificationId
                // Pending upgrades are fetched only while no notification id is set. Only the
                // first entry of a non-empty list is used, and an empty list emits nothing.
                if (puaNotificationId.isNullOrEmpty()) {
                    val disposable = viewModel.notificationRepository.getPendingUpgradeNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.isNotEmpty() }
                        .map { it.first() }
                        .subscribe(
                            { viewModel.onUpgradeNotification(trip, it) },
                            { viewModel.onUpgradeNotificationError(it) }
                        )
                    compositeDisposable.add(disposable)
                }

                val tripFlights = trip.flights
                if (tripFlights != null) {
                    tripFlights.any { it.hasNotFlown() && it.canCheckIn() }

                    // Reservations are fetched with the view model's PNR and last name, and only
                    // when the trip has flights.
                    val disposable = viewModel.prineVexRepository
                        .getReservations(viewModel.pnr, viewModel.lastName, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { viewModel.onPrineVexReservations(it) },
                            { viewModel.onPrineVexReservationsError(it) }
                        )
                    compositeDisposable.add(disposable)
                }

                val pendingFlight = trip.firstSegmentThatHasNotBeenCompleted()
                val pendingPassengers = pendingFlight?.getPassengers(trip.whoTravelerKeys, trip.isGroupPNR)
                    ?: emptyList()

                if (pendingFlight != null) {
                    viewModel.departureLocation.value = pendingFlight.departureLocation
                    val irregularScheduleChange = trip.scheduleChange.isIrregularScheduleChange
                    val timeToDepartureInMillis =
                        pendingFlight.getTimeToDepartureInMillis(viewModel.timeProvider.currentDate())
                    // toHours truncates, so 24 h 59 min counts as 24.
                    val toHours = TimeUnit.MILLISECONDS.toHours(timeToDepartureInMillis)

                    // Check-in opens 24 hours before departure.
                    if (toHours in 24L..72L) {
                        viewModel.checkInOpensSoon.value = true
                        val timer = CheckInCountDownTimer(
                            abs(TimeUnit.HOURS.toMillis(24L) - timeToDepartureInMillis),
                            viewModel
                        )
                        timer.start()
                        viewModel.checkInTimer = timer
                    } else if (timeToDepartureInMillis >= 0L && toHours <= 23L) {
                        val anyNotCheckedIn = pendingPassengers.any { !it.checkedIn }
                        viewModel.checkInOpensSoon.value = false
                        viewModel.canCheckIn.value =
                            pendingFlight.canCheckIn() && anyNotCheckedIn && !irregularScheduleChange
                    }

                    // This is set whatever the time to departure is.
                    viewModel.hasCheckedInPassengers.value = pendingPassengers.any { it.checkedIn }

                    val deadlineToPay = trip.priceLock.deadlineToPay
                    val priceLockFailedPayment = trip.priceLock.isPriceLockFailedPayment
                    val remaining = remainingTime(deadlineToPay)
                    // The price lock counts as expired only when all three remaining parts are
                    // zero or less.
                    val expired = remaining.first <= 0 && remaining.second <= 0 && remaining.third <= 0
                    viewModel.showPriceLockTimer.value = pendingFlight.status == "payment-required" &&
                        !priceLockFailedPayment && deadlineToPay != null && !expired
                }

                (third as (Boolean) -> Unit).invoke(true)
            }
        }
    }

    fun handleNavigation(navigate: Boolean?) {
        when (kind) {
            5 -> {
                // Null and false are both ignored.
                if (navigate == true) {
                    val fragment = third as TravelGuideFragment
                    val pnr = first as String
                    val surname = second as String

                    val intent = Intent(fragment.requireActivity(), SeatMapActivity::class.java)
                    intent.putExtra("pnr", pnr)
                    intent.putExtra("lastName", surname)
                    // The result handler has to check for this same request code.
                    fragment.startActivityForResult(
                        intent,
                        1018,
                        ActivityOptions.makeSceneTransitionAnimation(fragment.activity).toBundle()
                    )

                    // Resetting the flag stops the same true value from opening the seat map
                    // again.
                    fragment.viewModel.navigateToSeatMap.value = false
                }
            }
            else -> {
                if (navigate == true) {
                    val fragment = third as UpgradeListFragment
                    // With no selected upgrade, nothing launches and the flag stays set.
                    if (fragment.viewModel.selectedUpgrade.value != null) {
                        val input = UpgradeInput(first as String, second as String)
                        fragment.upgradeRequestLauncher.launch(input, null)
                        // The flag is reset to null after launching, not to false.
                        fragment.viewModel.navigateToUpgrade.value = null
                    }
                }
            }
        }
    }
}
