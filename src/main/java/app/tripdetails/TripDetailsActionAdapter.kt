/*
 * Turns a fixed integer kind into one trip-details action, so each instance can serve as a plain
 * () -> Unit callback. invoke runs dispatchAction, which switches on kind. Most branches read the
 * current trip from tripLiveData, wrap a destination or effect in a ConsumableEvent and set it on
 * navigationEvent or invalidQueryEvent, then record an analytics name through trackEvent. Branches
 * that need the trip emit nothing while tripLiveData holds null, though some still record
 * analytics.
 */
package app.tripdetails

import app.model.event.ETickets
import app.model.event.BlankTripIntent
import app.model.event.EmptyTripIntent
import app.model.event.ManageReservation
import app.model.event.TripPreparation
import app.model.event.PersonalReminders
import app.model.event.PrineVex
import app.model.event.CopyText
import app.model.event.ShareTrip
import app.model.event.AddToCalendar
import app.model.event.BoardingPass
import app.model.event.BaggageInformation
import app.model.event.MeldeRel2
import app.model.event.BaggagePolicy
import app.model.event.Ancillary
import app.events2.ConsumableEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TripDetailsActionAdapter(private val kind: Int, private val viewModel: TripDetailsViewModel) : () -> Unit {

    /**
     * Kinds 1, 2, 3, 5, 7, 14, 15 and 18 record analytics even without a trip, while kinds 0, 16
     * and 17 record only after emitting their event.
     */
    fun dispatchAction() {
        when (kind) {
            // Kind 0 uses the trip's own pnr, while kind 2 only checks that a trip exists and
            // takes pnr and surname from the view model.
            0 -> viewModel.tripLiveData.value?.let {
                viewModel.navigationEvent.value = ConsumableEvent(MeldeRel2(it.pnr))
                viewModel.trackEvent("TripDetails_Rename")
            }
            1 -> {
                viewModel.tripLiveData.value?.let {
                    viewModel.invalidQueryEvent.value = ConsumableEvent(CopyText(it.pnr))
                }
                viewModel.trackEvent("TripDetails_PNRCopy")
            }
            2 -> {
                viewModel.trackEvent("TripDetails_PrineVex")
                viewModel.tripLiveData.value?.let {
                    viewModel.navigationEvent.value = ConsumableEvent(PrineVex(viewModel.pnr, viewModel.surname))
                }
            }
            3 -> {
                viewModel.tripLiveData.value?.run {
                    // With no flights, ShareTrip gets an empty list instead of null.
                    viewModel.invalidQueryEvent.value = ConsumableEvent(ShareTrip(this.destinationResponse.destinationDescription, this.flights ?: listOf()))
                }
                viewModel.trackEvent("TripDetails_Share")
            }
            4 -> viewModel.refreshTrip()
            5 -> {
                viewModel.trackEvent("TripDetails_ETicketNumber")
                viewModel.tripLiveData.value?.run {
                    viewModel.navigationEvent.value = ConsumableEvent(ETickets(this.pnr, this.isGroupPNR, this.whoTravelerKeys ?: listOf()))
                }
            }
            6 -> viewModel.dialogState.value = true
            7 -> {
                viewModel.trackEvent("TripDetails_AddToCalendar")
                viewModel.tripLiveData.value?.let {
                    viewModel.invalidQueryEvent.value = ConsumableEvent(AddToCalendar(it))
                }
            }
            8 -> viewModel.onCheckInClicked()
            9 -> viewModel.onPaymentClicked()
            10 -> {
                viewModel.tripLiveData.value?.run {
                    // This return leaves dispatchAction entirely, so when every segment is
                    // completed neither the BoardingPass event nor its analytics call happens.
                    val flight = firstSegmentThatHasNotBeenCompleted() ?: return
                    viewModel.navigationEvent.value = ConsumableEvent(BoardingPass(this.pnr, this.surname, flight.flightNumber))
                }
                viewModel.trackEvent("TripDetails_BoardingPass")
            }
            // Kinds 11, 12, 19, 21 and 23 need no trip and emit fixed events, and kinds 9 and 20
            // both call onPaymentClicked.
            11 -> viewModel.navigationEvent.value = ConsumableEvent(BaggagePolicy(false, true, 1))
            12 -> viewModel.navigationEvent.value = ConsumableEvent(EmptyTripIntent.INSTANCE)
            // extraInfoState works as an in-flight flag: while it is true, further taps are
            // ignored, so only one upgrade request runs at a time.
            13 -> if (viewModel.extraInfoState.value != true) {
                viewModel.tripLiveData.value?.run {
                    viewModel.extraInfoState.value = true
                    // The request runs on the io scheduler, and its result is observed on the main
                    // thread, where LiveData values may be set.
                    viewModel.compositeDisposable.add(
                            viewModel.reservationRepository.requestUpgradeToCabin(this.pnr, this.lastNameOfFirstPassenger)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // On success the flag is cleared and the trip reloaded; on
                                        // failure only the flag is cleared and the error is
                                        // dropped.
                                        viewModel.extraInfoState.value = false
                                        viewModel.refreshTrip()
                                    }, {
                                        viewModel.extraInfoState.value = false
                                    })
                    )
                }
            }
            14 -> {
                viewModel.trackEvent("TripDetails_TravelOptions")
                viewModel.tripLiveData.value?.let {
                    viewModel.navigationEvent.value = ConsumableEvent(Ancillary(it))
                }
            }
            15 -> {
                viewModel.trackEvent("TripDetails_PersonalReminders")
                viewModel.tripLiveData.value?.let {
                    viewModel.navigationEvent.value = ConsumableEvent(PersonalReminders(it.pnr, it.surname))
                }
            }
            16 -> {
                viewModel.tripLiveData.value?.let {
                    viewModel.navigationEvent.value = ConsumableEvent(TripPreparation(it.pnr, it.surname))
                    viewModel.trackEvent("TripDetails_TripPreparation")
                }
            }
            17 -> viewModel.tripLiveData.value?.let {
                // Only the first flight is used, and with no flights or a null flightKey nothing
                // is emitted or tracked.
                it.flights?.firstOrNull()?.run {
                    flightKey?.let { fk ->
                        viewModel.navigationEvent.value = ConsumableEvent(BaggageInformation(it.pnr, fk))
                        viewModel.trackEvent("TripDetails_BaggageInfo")
                    }
                }
            }
            18 -> {
                viewModel.tripLiveData.value?.let {
                    viewModel.navigationEvent.value = ConsumableEvent(ManageReservation(it.pnr, it.surname))
                }
                viewModel.trackEvent("TripDetails_ManageReservation")
            }
            19 -> viewModel.navigationEvent.value = ConsumableEvent(BlankTripIntent.INSTANCE)
            20 -> viewModel.onPaymentClicked()
            21 -> viewModel.navigationEvent.value = ConsumableEvent(BlankTripIntent.INSTANCE)
            22 -> viewModel.tripLiveData.value?.let {
                // Local copy of the trip with the rebooking cleared
                val updatedTrip = it.copy(rebooking = it.rebooking.copy(null))
                // mergeArray runs both calls together, ignoreElement discards the completion
                // result, and the empty handlers swallow success and errors alike.
                viewModel.compositeDisposable.add(
                        Completable.mergeArray(
                                viewModel.prineVexRepository.completeMinorSchedule(it.pnr).ignoreElement(),
                                viewModel.obriNoRepository.saveTrip(updatedTrip)
                        ).subscribe({}, {})
                )
                // Analytics fire immediately without waiting for the requests, and with no flights
                // the origin is sent as an empty string.
                val departureCode = it.flights?.firstOrNull()?.departureCode ?: ""
                viewModel.analyticsRecorder.trackEvent("Schedule_Change_Minor01", hashMapOf(
                        "Trip_Origin" to departureCode,
                        "Trip_Destination" to it.destinationResponse.destinationCode,
                        "PNR" to viewModel.pnr,
                        "Option" to "Complete"
                ))
            }
            // Any kind outside 0 to 23 falls to else, which sets extrasState to a MovementState of
            // type None.
            23 -> viewModel.navigationEvent.value = ConsumableEvent(BlankTripIntent.INSTANCE)
            else -> viewModel.extrasState.value = MovementState(MovementType.None, x1.a_2.K)
        }
    }

    override fun invoke() {
        dispatchAction()
    }
}
