/*
 * Packs a numeric case and two untyped payloads into one zero-argument callback, so many different
 * UI handlers can share this class. A caller builds DispatchAction(arg, caseId, extra) and hands
 * it out as a () -> Any?. When it is called, invoke answers cases 2 and 10 itself and passes every
 * other listed case to execute. Execute casts arg and extra to the types that case expects and
 * does the work. The instance holds only its three fixed fields, and a caseId paired with payloads
 * of the wrong types fails with a ClassCastException at call time.
 */
package app.ui5

import analytics.AppUtils
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import androidx.compose.ui.text.input.TextFieldValue
import app.boardingpass.FlightBoardingPasses
import app.api.callbacks.CallbackConsumer
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightChecks
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.PromotionCard
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.ItineraryDetail
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.OriginDestinationSeat
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.TripPassenger
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity
import app.trips2.DatabaseTask as DaoCallable
import app.trips2.DeferredWriteTask as RenameListCall
import app.dispatch.FlightDetailsViewModel
import app.home.ActionRunnable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.UriHandler as EventSink
import androidx.compose.ui.platform.AndroidUriHandler as PlatformEventSink
import androidx.compose.ui.platform.SoftwareKeyboardController as ScreenBinding
import app.reminder.ReminderListLambda
import app.reminder.TripReminderViewModel
import app.reminder.UiTask
import app.boardingpass.data.DaoRepositoryImpl
import app.clubs.ReviewModel
import app.travelguide.ObriNoViewModel
import specialrequests.PassengerSpecialRequestAdapter
import specialrequests.SpecialRequestViewHolder
import androidx.compose.runtime.MutableState as MutableLiveState
import analytics2.AnalyticsTracker

/**
 * arg and extra have no type of their own; each case decides what they must be, so a caller must
 * pair each caseId with payloads of exactly the types that case casts to.
 */
class DispatchAction(
    @JvmField val arg: Any?,
    @JvmField val caseId: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Runs the side-effect cases and returns nothing. Cases with no branch here, such as 0, 7 and
     * 20 coming from invoke, fall to the final branch.
     */
    fun execute() {
        when(caseId) {
            1 -> {
                // A null controller is allowed: hiding the keyboard is skipped, but the callback
                // in extra still runs.
                val binding = arg as ScreenBinding?
                if(binding != null) {
                    binding.hide()
                }

                @Suppress("UNCHECKED_CAST")
                val ll = extra as () -> Unit
                ll()
            }

            // Saves the personal list held by the view model. With an existing trip id the stored
            // name is rewritten; otherwise a new list is inserted.
            3 -> {
                val gen = arg as TripReminderViewModel
                @Suppress("UNCHECKED_CAST")
                val action = extra as () -> Unit

                // isSaving is raised before the database work is scheduled, and nothing in this
                // branch lowers it again, so that is left to the subscriber callbacks.
                gen.isSaving.value = true
                // A null field value falls back to an empty name, and the save still goes ahead.
                val savedTripName = (gen.details.value as TextFieldValue?)?.text ?: ""
                val edit = gen.hasTripId
                val autoRenew = gen.disposables
                val remindersRepo = gen.remindersRepo
                val tripId = gen.tripId

                // The rename path needs both hasTripId and a non-null tripId. If either is
                // missing, the insert path runs instead and creates a new list.
                val subscribe =
                    if(edit && tripId != null) {
                        // The write runs on the io scheduler, and its completion or error is
                        // delivered on the Android main thread.
                        Completable.fromCallable(RenameListCall((remindersRepo as DaoRepositoryImpl).dao, savedTripName, tripId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                UiTask(gen, 0),
                                CallbackConsumer(8, ReminderListLambda(gen, 2))
                            )
                    } else {
                        // date is the current time in epoch milliseconds.
                        val travelReminderList = TravelReminderList(name = savedTripName, pnr = gen.pnr, date = Date().time)
                        // Insert path: the Single delivers its value to the first consumer or its
                        // error to the second, both on the main thread.
                        Single.fromCallable(DaoCallable((remindersRepo as DaoRepositoryImpl).dao, 17, travelReminderList))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                CallbackConsumer(9, ReminderListLambda(gen, 3)),
                                CallbackConsumer(10, ReminderListLambda(gen, 4))
                            )
                    }

                // Keeping the Disposable in the view model's collection is what lets it be
                // disposed together with the others.
                autoRenew.add(subscribe)
                // The event is logged and the callback in extra runs at once, before the database
                // work has finished.
                AppUtils.trackEvent(gen.context,  "TripDetails_CreatePersonalList", null)
                action()
            }

            // Forwards the boarding pass's ticket number and departure time to a two-argument
            // callback.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val ll = arg as (Any?, Any?) -> Any?
                val boardingPass = extra as BoardingPass
                ll(boardingPass.eTicketNumber, boardingPass.departureDateTime)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val ll = arg as (Any?) -> Any?
                val flightDetails = extra as FlightBoardingPasses
                ll(flightDetails.boardingPasses)
            }

            // The activity's own intent is returned as the result with RESULT_OK before the back
            // callback runs.
            6 -> {
                val activity = arg as PrineVexAmenitiesActivity
                activity.setResult(Activity.RESULT_OK, activity.intent)
                @Suppress("UNCHECKED_CAST")
                val onBack = extra as () -> Unit
                onBack()
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val reviewModel = extra as ReviewModel
                listener(reviewModel.selectedClub.id)
            }

            // Order matters here. The close event is tracked, the back callback runs, and then the
            // device vibrates for 300 ms if it has a vibrator; devices without one skip only the
            // vibration.
            9 -> {
                val activity = arg as FlightDetailsActivity
                FlightDetailsViewModel.trackScreen(
                    activity.viewModel, "FlightDetails_CloseModal"
                )

                @Suppress("UNCHECKED_CAST")
                val onBack = extra as () -> Unit
                onBack()

                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                if(vibrator.hasVibrator())
                    vibrator.vibrate(300L)
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val promotionCard = extra as PromotionCard
                listener(promotionCard.peltedorId)
            }

            // Nothing happens when the card or its buttonUrl is null. Otherwise the URL and the
            // card's analytic event go to the two-argument listener.
            12 -> {
                val viewModel = arg as PromotionCard?

                if(viewModel != null) {
                    val buttonUrl = viewModel.buttonUrl

                    if(buttonUrl != null) {
                        @Suppress("UNCHECKED_CAST")
                        val listener = extra as (Any?, Any?) -> Any?
                        listener.invoke(buttonUrl, viewModel.analyticEvent)
                    }
                }
            }

            // Clears the shared selection when a different item is acted on. For example, a target
            // of 5 with item id 7 becomes null, while a target of 7 stays 7.
            13 -> {
                val launch = (arg as PersonalListItem).id
                @Suppress("UNCHECKED_CAST")
                val target = extra as MutableLiveState<Int?>

                if(launch != target.value)
                    target.value = null
            }

            // The travel-requirements event is tracked even when no flight is given.
            14 -> {
                val newsEntry = arg as ObriNoViewModel
                (newsEntry.analyticsRecorder as AnalyticsTracker).trackEvent("TripDetails_ViewTravelRequirements", null)

                val msg = extra as Flight?
                if(msg != null) {
                    val flightNumber = msg.flightNumber
                    val travelRequirementURL = msg.travelRequirementURL
                    val recipient = newsEntry.pnr
                    val tripDb = newsEntry.obriNoDatabase

                    // A FlightChecks row for this pnr and flight number, with its flag set to
                    // true, is written on the io thread. Only after the write completes does
                    // ActionRunnable receive the URL.
                    newsEntry.compositeDisposable.add(
                        Completable.fromCallable(DaoCallable(tripDb.flightChecksDao(), 9, FlightChecks(recipient, flightNumber, true)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ActionRunnable(newsEntry, travelRequirementURL, 1))
                    )
                }
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val ctx = arg as (Any?) -> Any?
                val itineraryDetail = extra as ItineraryDetail
                ctx(itineraryDetail.flightKey)
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val passenger = extra as TripPassenger
                listener(passenger.id)
            }

            17 -> {
                // Toggles the selection. Picking seat A while B is selected selects A, and picking
                // A again sets the state to null.
                val seat = arg as OriginDestinationSeat
                @Suppress("UNCHECKED_CAST")
                val state = extra as MutableLiveState<String?>
                val selectedSeat = state.value

                state.value = if (selectedSeat != seat.id) {
                    seat.id
                } else {
                    null // Deselect if the same seat is clicked
                }
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val originDestinationSeat = extra as OriginDestinationSeat
                listener(originDestinationSeat.flightKey)
            }

            19 -> {
                val holder = arg as SpecialRequestViewHolder

                // -1: the holder has no adapter position
                if(holder.adapterPosition != -1) {
                    val adapter = extra as PassengerSpecialRequestAdapter

                    val passengers = adapter.passengers
                    // A null passenger list, or a position past its end, gives a null travelerKey,
                    // which is still put into the intent.
                    val travelerKey = (passengers?.getOrNull(holder.adapterPosition) as Passenger?)?.travelerKey

                    val owner = holder.adapter
                    val intent = Intent(owner.context, AddSpecialRequestActivity::class.java)
                    intent.putExtra("travelerKey", travelerKey)
                    intent.putExtra("flightPosition", owner.id)
                    intent.putExtra("pnr", owner.subtitle)
                    intent.putExtra("surname", owner.title)

                    val activity = owner.context

                    // The screen is started for a result with request code 1017, which the owner's
                    // result handling has to match. It uses a scene transition built from the same
                    // activity.
                    activity.startActivityForResult(intent, 1017,
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                }
            }

            else -> {
                // Reached for every caseId without its own branch. arg must be a one-argument
                // callback and extra a Session.
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val cb = extra as Session
                listener(cb)
            }
        }
    }

    /**
     * Entry point for callers. It returns Unit for the side-effect cases, true after opening a
     * URI, or a count for case 10.
     */
    override fun invoke(): Any? {
        when(caseId) {
            0, 1, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
                execute()
                return Unit
            }

            2 -> {
                // The sink must be the Android implementation; any other UriHandler fails the cast
                // below.
                val sink = arg as EventSink
                val event = extra as String
                (sink as PlatformEventSink).openUri(event)
                return true
            }

            // Returns the combined size of the two lists; for example, lists of 3 and 4 elements
            // give 7.
            10 -> return (arg as List<*>).size + (extra as List<*>).size

            else -> throw ClassCastException("No branch for case $caseId")
        }
    }
}
