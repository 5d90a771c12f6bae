/*
 * Routes trip-details UI events from the screen's state holder to their Android side effects on
 * the hosting TripDetailsActivity. One instance is built per event stream with the activity and an
 * integer kind. invoke casts its untyped argument to TripIntent or TripEffect by that kind, then
 * dispatches on the concrete type, or on reference identity for data-less singletons. Intents
 * mostly build an Intent and start another screen, some for a result under a request code, or open
 * a web link. Effects touch the clipboard, the share sheet, global banner state, dialogs and
 * result launchers held by the activity, which is the only state this class relies on.
 */
package app.tripdetails

import analytics.AppUtils
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.banner.BannerManager
import app.banner.BannerState
import app.raltemex.ShoppingCartBanner
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.eTickets.ETicketsActivity
import com.weldaro.copaAirlines.mvvm.manageItineraryModal.ManageItineraryActivity
import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideActivity
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity
import com.weldaro.copaAirlines.presentationLayer.countactUs.ContactUsActivity
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryActivity
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.rename.RenameActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexActivity
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikActivity
import com.google.android.gms.internal.measurement.n0_2
import com.mttnow.android.copa.production.R
import app.dispatch.DialogClickListener
import app.data.ServiceHub
import app.model.event.AddToCalendar
import app.model.event.Ancillary
import app.model.event.BlankTripIntent
import app.model.event.BaggageInformation
import app.model.event.BaggagePolicy
import app.model.event.BoardingPass
import app.model.event.CheckIn
import app.model.event.PrineVex
import app.model.event.CopyText
import app.model.event.ETickets
import app.model.event.FlightDetails
import app.model.event.BlankTripEffect
import app.model.event.ManageReservation
import app.model.event.PayLater
import app.model.event.PersonalReminders
import app.model.event.MeldeRel2
import app.model.event.RequestUpgrade
import app.model.event.SeatSelection
import app.model.event.EmptyTripEffect
import app.model.event.SendReceipt2
import app.model.event.ShareTrip
import app.model.event.ShoppingCart
import app.model.event.ShowPuaModal
import app.model.event.TIF
import app.model.event.TIFPostCheckIn
import app.model.event.TripEffect
import app.model.event.RalteMex
import app.model.event.TripIntent
import app.model.event.TripPreparation
import app.model.event.EmptyTripIntent
import messages.MessageBar as SnackbarFactory
import upgrade.UpgradeModalContractModel
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight

/**
 * Implements Function1<Any, Unit> so it can be handed to code expecting an (Any) -> Unit callback.
 * eventKind fixes once which family every incoming value is cast to, so a handler built with the
 * wrong kind throws ClassCastException on its first event.
 */
internal class TripDetailsEventHandler(
    private val activity: TripDetailsActivity,
    private val eventKind: Int,
) : Function1<Any, Unit> {

    /**
     * Returns nothing; a value whose type matches none of the branches below passes through
     * silently with no navigation or UI change.
     */
    override fun invoke(p1: Any) {
        // Kind 0 handles navigation intents, any other kind handles one-off effects
        when (eventKind) {
            0 -> {
                // The unchecked cast throws ClassCastException if a kind-0 handler ever receives
                // something that is not a TripIntent.
                val event = p1 as TripIntent
                // BlankTripIntent carries no data, so it is matched by reference identity against
                // its single instance rather than with an is check.
                if (event === BlankTripIntent.INSTANCE) {
                    activity.startActivity(
                        Intent(
                            activity,
                            ContactUsActivity::class.java
                        )
                    )
                } else if (event is PersonalReminders) {
                    activity.startActivity(
                        TalviRexActivity.newIntent(
                            context = activity, pnr = event.pnr,
                            surname = event.surname
                        )
                    )
                } else if (event is TripPreparation) {
                    val intent = Intent(
                        activity,
                        TravelGuideActivity::class.java
                    )
                    // The string keys "pnr" and "surname" are the contract with the travel guide
                    // screen and must match the keys it reads.
                    intent.putExtra("pnr", event.pnr)
                    intent.putExtra("surname", event.surname)
                    activity.startActivity(intent)
                } else if (event is BaggageInformation) {
                    activity.startActivity(
                        BaggageAllowanceActivity.goToInformation(
                            activity,
                            event.pnr, event.flightKey
                        )
                    )
                } else if (event is SeatSelection) {
                    // With check-in open, the native seat map gets only pnr and last name.
                    // Otherwise the web seat map also receives destination, trip origin,
                    // destination and currency codes, and the flight item.
                    if (event.isCheckInOpen) {
                        val extras = Intent(
                            activity,
                            SeatMapActivity::class.java
                        ).apply {
                            putExtra("pnr", event.pnr)
                            putExtra("lastName", event.lastName)
                        }
                        // Started for result under request code 1018 with a scene-transition
                        // bundle, so the activity's result handling must recognise that code to
                        // react when the seat map closes.
                        activity.startActivityForResult(
                            extras,
                            1018,
                            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    } else {
                        val intent = Intent(
                            activity,
                            SeatMapWebViewActivity::class.java
                        )
                        intent.putExtra("pnr", event.pnr)
                        intent.putExtra("lastName", event.lastName)
                        intent.putExtra("destination", event.destination)
                        intent.putExtra("tripOriginCode", event.tripOriginCode)
                        intent.putExtra("tripDestinationCode", event.tripDestinationCode)
                        intent.putExtra("tripCurrencyCode", event.tripCurrencyCode)
                        intent.putExtra("flightItem", event.flightItem)
                        // Request code 1019 keeps the web seat-map result apart from the native
                        // one (1018) in the activity's result handling.
                        activity.startActivityForResult(
                            intent,
                            1019
                        )
                    }
                } else if (event === EmptyTripIntent.INSTANCE) {
                    // Goes through the activity's cartSummaryLauncher with the SHOPPING_CART input
                    // and no options. Its result arrives in that launcher's callback rather than
                    // in onActivityResult.
                    activity.cartSummaryLauncher.launch(
                        ShoppingCartBanner.SHOPPING_CART,
                        null
                    )
                } else if (event is ManageReservation) {
                    activity.startActivity(
                        ManageItineraryActivity.manageReservationIntent(
                            activity,
                            event.pnr, event.surname
                        )
                    )
                } else if (event is CheckIn) {
                    // Check-in returns its result under request code 1023. The group keys from the
                    // event are forwarded unchanged.
                    activity.startActivityForResult(
                        CheckInActivity.newIntent(
                            event.pnr, event.surname, event.groupKeys,
                            activity
                        ), 1023
                    )

                } else if (event is MeldeRel2) {
                    activity.startActivity(RenameActivity.newIntent(activity, event.pnr))
                } else if (event is BoardingPass) {
                    // The final false is passed as-is to createBoardingPassIntent along with the
                    // pnr, surname and flight number.
                    activity.startActivity(
                        ServiceHub.createBoardingPassIntent(
                            activity,
                            event.pnr, event.surname, event.flightNumber,
                            false
                        )
                    )
                } else if (event is BaggagePolicy) {
                    // Interline takes precedence over infant, so an interline infant booking opens
                    // the interline link. Only non-interline bookings reach the infant or general
                    // link choice.
                    if (event.isInterline) {
                        AppUtils.openUrlInBrowser(
                            activity, activity.getString(
                                R.string.baggage_allowance_interline_information_link
                            ), false
                        )
                    } else {
                        if (event.isInfant) {
                            AppUtils.openUrlInBrowser(
                                activity, activity.getString(
                                    R.string.baggage_allowance_infant_Information_link
                                ), false
                            )
                        } else {
                            AppUtils.openUrlInBrowser(
                                activity, activity.getString(
                                    R.string.baggage_allowance_more_information_link
                                ), false
                            )
                        }
                    }
                } else if (event is TIF) {
                    // The flight is serialised to JSON, and orEmpty turns a null serialisation
                    // into "", so the flight argument is never null. comeFromACI is fixed to
                    // false.
                    activity.startActivity(
                        TeltaVikActivity.intent(
                            pnr = event.pnr, travelerKey = event.travelerKey,
                            flight = JsonHelper.toJsonString(event.flight).orEmpty(),
                            isRedemption = event.isRedemption,
                            isNonRevenue = event.isNonRevenue, comeFromACI = false,
                            context = activity
                        )
                    )
                } else if (event is TIFPostCheckIn) {
                    // Built with exactly the same arguments as the TIF branch, including
                    // comeFromACI false, so both events open the same screen with the same data.
                    activity.startActivity(
                        TeltaVikActivity.intent(
                            pnr = event.pnr, travelerKey = event.travelerKey,
                            flight = JsonHelper.toJsonString(event.flight).orEmpty(),
                            isRedemption = event.isRedemption,
                            isNonRevenue = event.isNonRevenue, comeFromACI = false,
                            context = activity
                        )
                    )
                } else if (event is FlightDetails) {
                    // Forwards the activity's own extras, or an empty set, together with the
                    // flight identifiers to the activity's flight-details opener.
                    activity.openFlightDetails(
                        activity.extrasOrEmpty(),
                        event.pnr, event.surname, event.flightKey
                    )
                } else if (event is RequestUpgrade) {
                    // The URL comes straight from the event and is opened without any check.
                    AppUtils.openUrlInBrowser(activity, event.url, false)
                } else if (event is Ancillary) {
                    val trip = event.trip
                    val flights = trip.flights
                    // Nothing opens unless flights is non-null and has at least one element. Only
                    // the first segment's codes, upgrade flag and aircraft are used: a trip of
                    // segments [A, B, C] sends A's departure and arrival codes.
                    if (flights != null) {
                        val firstSegment = flights.firstOrNull()
                        if (firstSegment != null) {
                            activity.startActivity(
                                AncillaryActivity.newIntent(
                                    trip.pnr, trip.lastNameOfFirstPassenger,
                                    firstSegment.departureCode, firstSegment.arrivalCode,
                                    trip.currency.code, trip.insurance.showInsurance,
                                    firstSegment.canRequestUpgrade, firstSegment.aircraft,
                                    activity,
                                    trip.redemption.isRedemption, trip.ffn
                                )
                            )
                        }
                    }
                } else if (event is SendReceipt2) {
                    activity.startActivity(
                        SendReceiptActivity.newIntent(
                            activity, event.pnr, event.surname
                        )
                    )
                } else if (event is PrineVex) {
                    activity.startActivity(PrineVexActivity.intent(activity, event.pnr, event.surname))
                } else if (event is RalteMex) {
                    activity.startActivity(
                        RalteMexActivity.newIntent(
                            activity,
                            event.pnr
                        )
                    )
                } else if (event is PayLater) {
                    val trip = event.trip
                    val firstIncompleteSegment = trip.firstIncompleteSegment
                    // The pay-later screen opens only when there is an incomplete segment and the
                    // flights list is non-null; otherwise the event is dropped.
                    if (firstIncompleteSegment != null) {
                        val flights = trip.flights
                        if (flights != null) {
                            // indexOf relies on equals. With flights [A, B, C] and B as the first
                            // incomplete segment, flightItem is 1; a segment not found in the list
                            // yields -1.
                            val flightIndex = flights.indexOf(firstIncompleteSegment)
                            val intent = Intent(
                                activity,
                                ZalraDorActivity::class.java
                            )
                            // A constant label identifying this entry point is sent as the
                            // paylaterSummaryOrigin extra.
                            intent.putExtra("paylaterSummaryOrigin", "Pay Reservation CTA")
                            intent.putExtra("pnr", trip.pnr)
                            intent.putExtra("lastName", trip.surname)
                            // The origin is always the first flight's departure code, not the
                            // incomplete segment's. For [A, B, C] with B incomplete, it is still
                            // A's departure code.
                            intent.putExtra(
                                "originCode",
                                trip.flights?.firstOrNull()?.departureCode
                            )
                            intent.putExtra(
                                "destinationCode",
                                trip.destinationResponse.destinationCode
                            )
                            intent.putExtra("flightItem", flightIndex)
                            // The pay-later result comes back under request code 1021.
                            activity.startActivityForResult(
                                intent,
                                1021
                            )
                        }
                    }
                } else if (event is ETickets) {
                    // The event's traveler keys are copied into a new ArrayList, so the list
                    // passed to getIntent is separate from the event's own list.
                    val passengersKeys = ArrayList<String>()
                    passengersKeys.addAll(event.whoTravelerKeys as List<String>)
                    activity.startActivity(
                        ETicketsActivity.getIntent(
                            activity, event.pnr,
                            event.isGroupPnr, passengersKeys
                        )
                    )
                }
            }
            else -> {
                // Every non-zero kind lands here, and the cast throws ClassCastException for
                // anything that is not a TripEffect.
                val item = p1 as TripEffect
                if (item is CopyText) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The same text is used as both the clip label and the clip content.
                    val pnr = item.text
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            pnr,
                            pnr
                        )
                    )
                    // The snackbar is anchored on the window's android.R.id.content view and
                    // always shows the same confirmation string, whatever text was copied.
                    SnackbarFactory.make(
                        activity.window.decorView.findViewById<android.view.View>(android.R.id.content)!!,
                        activity.getString(R.string.trip_details_pnr_was_copy)
                    ).show()
                } else if (item is ShareTrip) {
                    // The share message begins with a localized prefix formatted with the trip's
                    // destination.
                    val prefix = activity.resources.getString(
                        R.string.trip_details_message_to_share_prefix,
                        item.destination
                    )
                    val builder = StringBuilder()
                    // Each flight appends a newline and then one formatted line with airline code,
                    // flight number, date and arrival location. The date is parsed with
                    // responseDate, reformatted with justDate, then normalised. An empty list
                    // leaves the builder empty.
                    val iterator1 = (item.flights as List<Flight>).iterator()
                    while (iterator1.hasNext()) {
                        val flight = iterator1.next()
                        builder.append("\n").append(
                            activity.resources.getString(
                                R.string.trip_details_message_to_share_flight_detail_format,
                                flight.airlineCode,
                                flight.flightNumber,
                                FlightDateFormatter.normalizeDisplay(
                                    FlightDateFormatter.justDate.format(
                                        FlightDateFormatter.responseDate.parse(
                                            flight.flightEstimatedDate
                                        )
                                    )
                                ),
                                flight.arrivalLocation
                            )
                        )
                    }
                    val shareIntent = Intent()
                    shareIntent.action = "android.intent.action.SEND"
                    // The body is prefix, newline, then the builder, which starts with its own
                    // newline. Two flights give "prefix", an empty line, then one line per flight.
                    // With no flights, the body is the prefix followed by a single newline.
                    shareIntent.putExtra("android.intent.extra.TEXT", "$prefix\n$builder")
                    shareIntent.type = "text/plain"
                    // ACTION_SEND with text/plain is started directly, without a chooser wrapper.
                    activity.startActivity(shareIntent)
                } else if (item is ShoppingCart) {
                    val isVisible = item.isShoppingCartVisible
                    // The global BannerState flag is written before refreshBanner runs, and the
                    // same value is copied into animationEnabled only after it. Both live on
                    // objects, so they outlast this screen.
                    BannerState.bannerVisible = isVisible
                    BannerManager.refreshBanner(BannerManager.INSTANCE, activity)
                    BannerManager.animationEnabled = isVisible
                } else if (item === EmptyTripEffect.INSTANCE) {
                    // The positive button has a null listener, so it only dismisses. The negative
                    // button, labelled with the "positive" string resource, runs
                    // DialogClickListener with code 1 and the activity.
                    AlertDialog.Builder(activity,
                        R.style.AlertDialogCustom).setTitle(
                        activity.getString(R.string.seats_map_selection_warning_title)
                    ).setMessage(activity.getString(R.string.seats_map_selection_warning_message))
                        .setPositiveButton(
                            activity.getString(R.string.seats_map_selection_warning_negative),
                            null as DialogInterface.OnClickListener?
                        )
                        .setNegativeButton(
                            R.string.seats_map_selection_warning_positive,
                            DialogClickListener(1, activity)
                        ).show()
                } else if (item is AddToCalendar) {
                    // The trip, the activity as context and the activity's payLaterLauncher are
                    // handed together to n0_2.s.
                    val trip = item.trip
                    val context = activity
                    val launcher = activity.payLaterLauncher
                    n0_2.s(trip, context, launcher)
                } else if (item === BlankTripEffect.INSTANCE) {
                    // An informational dialog with a single button that only dismisses it.
                    AlertDialog.Builder(activity,
                        R.style.AlertDialogCustom).setTitle(
                        activity.getString(R.string.flight_details_infant_alert_title)
                    ).setMessage(activity.getString(R.string.flight_details_infant_alert_content))
                        .setPositiveButton(
                            activity.getString(R.string.flight_details_infant_alert_action),
                            null as DialogInterface.OnClickListener?
                        ).show()
                } else if (item is ShowPuaModal) {
                    // Six fields from the effect are packed into UpgradeModalContractModel and
                    // launched through the activity's paymentLauncher with no options, so its
                    // result reaches that launcher's callback.
                    activity.paymentLauncher.launch(
                        UpgradeModalContractModel(
                            item.messageId,
                            item.status,
                            item.airlineCode,
                            item.flightNumber,
                            item.flightDate,
                            item.destination
                        ), null
                    )
                }
            }
        }
    }
}
