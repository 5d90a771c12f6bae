/*
 * Handles the results of trip service calls for the add-trip screen and routes them by operation
 * tag and by the isOnRetrievedData flag. When the flag is true, the received payload is written to
 * the local trip store through AppHelpers, with this object passed as the callback. When the flag
 * is false, the results of the writes (ADD_NEW_PNR, ADD_NEW_PNR_TO_PAST_TRIP,
 * DELETE_AND_INSERT_ALL_TRIPS) update the activity. currentTrip carries the added trip between the
 * two phases, so the flag-true ADD_NEW_PNR success must come before the flag-false add results for
 * the trip to reach the activity.
 */
package app.addtrip.ui

import android.content.Context
import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import com.mttnow.android.copa.production.R
import app.activity.ScopedView
import app.api.ServiceHelpers
import app.banner.BannerState
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import analytics.AppUtils
import app.logging.ErrorLogger

class AddTripServiceCallback(
    activity: AddTripActivity?,
    context: AddTripActivity,
) : ScopedView(context), ResponseCallback {

    /**
     * May be null. Every use is guarded by an `is AddTripActivity` check, which is false for null,
     * so a null activity only skips the UI updates.
     */
    private val activityRef = activity
    val view: AddTripActivity? get() = activityRef
    private val context: Context = context
    private val db = ServiceHub.getObriNoDatabase(context)
    private val sorter = SubscriptionHolder()

    /**
     * Set only by a flag-true ADD_NEW_PNR success and never cleared, so a later add result reuses
     * the last trip stored here.
     */
    private var currentTrip: ReceiveAddTrip? = null

    override fun onSuccess(receivedData: Any?, serviceTag: TripOperation, isOnRetrievedData: Boolean) {
        if (isOnRetrievedData) {
            when (serviceTag) {
                TripOperation.GET_TRIPS -> {
                    BannerState.animationRunning = true
                    // A hard cast: a payload that is not ReceiveTrips, or is null, throws here,
                    // unlike the safe cast used for ADD_NEW_PNR.
                    receivedData as ReceiveTrips
                    AppHelpers.replaceAllTrips(
                        this,
                        db,
                        receivedData.upcomingTrips,
                        sorter
                    )
                    PreferenceWriter.saveIntPastTrips(PrefsStore.getInstance(context), receivedData.pastTrips)
                }

                TripOperation.ADD_NEW_PNR -> {
                    // A safe cast: a null or wrongly typed payload makes this null, so nothing is
                    // written and later add results have no trip to report.
                    currentTrip = receivedData as? ReceiveAddTrip

                    currentTrip?.let {
                        // Past trips are converted with toPastTrip and stored separately, and
                        // upcoming ones are added as they are.
                        if (it.isPastTrip)
                            AppHelpers.addPnrToPastTrip(
                                this,
                                db,
                                it.trip.toPastTrip(),
                                sorter
                            )
                        else
                            AppHelpers.addNewPnr(
                                this,
                                db,
                                it.trip,
                                sorter
                            )
                    }
                }

                else -> ErrorLogger.instance.report(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, null, true)
                )
            }

        } else {
            when (serviceTag) {
                // After all trips are replaced, the activity is asked to find the trip again.
                TripOperation.DELETE_AND_INSERT_ALL_TRIPS ->
                    if (activityRef is AddTripActivity) activityRef.findTrip()

                TripOperation.ADD_NEW_PNR -> {
                    val trip = currentTrip
                    if (trip != null && activityRef is AddTripActivity)
                        activityRef.onTripAdded(trip = trip.trip, isHistory = false)
                }

                TripOperation.ADD_NEW_PNR_TO_PAST_TRIP -> {
                    val trip = currentTrip
                    // The stored past-trip value is set to 1 before the activity is told, and the
                    // trip is reported with isHistory true.
                    PreferenceWriter.saveIntPastTrips(PrefsStore.getInstance(context), 1)
                    if (trip != null && activityRef is AddTripActivity)
                        activityRef.onTripAdded(trip = trip.trip, isHistory = true)
                }

                else -> ErrorLogger.instance.report(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, null, true)
                )
            }
        }
    }

    override fun onError(error: Throwable?, serviceTag: TripOperation, isOnRetrievedData: Boolean) {
        if (isOnRetrievedData) {

            val activity = activityRef
            when (serviceTag) {

                TripOperation.RENEWAL -> {
                    // The stored sign-in is cleared first, then the trips fetch is retried without a
                    // session.
                    clearProfile()
                    ServiceHelpers.fetchTrips(this, null, false, 10)
                }

                // A failed trip fetch still leads to findTrip, the same step as after a successful
                // replacement.
                TripOperation.GET_TRIPS ->
                    if (activity is AddTripActivity) activity.findTrip()

                TripOperation.ADD_NEW_PNR -> {
                    if (activity is AddTripActivity) {
                        // The error message selects the text: for example, a message of "2001"
                        // shows the incorrect PNR or last name text, and any other message, or a
                        // null error, shows the generic unavailable text.
                        activity.binding.bannerText.text = when (error?.message) {
                            "1000" -> activity.getString(R.string.pnr_is_already_added)
                            "2001" -> activity.getString(R.string.incorrect_pnr_or_eticket_or_last_name)
                            "2002" -> activity.getString(R.string.pnr_has_no_segments_associated)
                            else -> activity.getString(R.string.generic_error_for_service_unavailable)
                        }
                        activity.binding.banner.visibility = View.VISIBLE
                        // The content description repeats the banner text, and accessibility focus
                        // is then moved to it.
                        activity.binding.bannerText.contentDescription = activity.getString(
                            R.string.cd_add_trip_banner_error,
                            activity.binding.bannerText.text.toString()
                        )
                        AppUtils.postAccessibilityFocus(activity.binding.bannerText)
                    }
                    if (activity is AddTripActivity) {
                        // Runs after the banner is shown, and only when the activity is present.
                        activity.resetErrorState()
                    }
                }

                else -> ErrorLogger.instance.report(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, null, false)
                )
            }

        } else {
            when (serviceTag) {
                // A failed write only resets the activity's error state and shows no banner.
                TripOperation.ADD_NEW_PNR_TO_PAST_TRIP,
                TripOperation.ADD_NEW_PNR,
                TripOperation.DELETE_AND_INSERT_ALL_TRIPS ->
                    if (activityRef is AddTripActivity) activityRef.resetErrorState()

                else -> ErrorLogger.instance.report(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, null, false)
                )
            }
        }
    }
}
