/*
 * Handles the payments screen's replies from trip service operations, routing each success or
 * error by its TripOperation tag and the check flag. With check set, a loyalty validation success
 * creates member cookies, and a cookie reply (or a failed renewal, validation or cookie step)
 * loads the payments session. A decrypted payments reply rewrites seats in the cached trip, saves
 * the session and tracks the result. Without check, GET_TRIP caches the trip, and ADD_NEW_PNR
 * opens the next screen. The trip from fetchTrip must arrive before the decrypt reply for seats to
 * be updated; resetScope clears the subscriptions and detaches the activity.
 */
package app.payments

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import analytics.AppUtils
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.obrino.RemoteConfig
import app.logging.ErrorLogger
import app.paylater3.UiHelpers
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import utils.buildSeatsEventParams as buildAnalyticsParams
import utils.findSeatNumber
import utils.logReservationError as logBookingError
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.PaymentsSession
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.weldaro.copaAirlines.presentationLayer.fenraTec.FenraTecActivity
import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity
import kotlinx.coroutines.launch
import work.SharedStore

/**
 * The presenter is itself the ResponseCallback handed to the helpers and coroutine workers, so
 * every service reply comes back through onSuccess or onError.
 */
class PaymentsPresenter(
    activity: PaymentsActivity?,
    val pnr: String,
    val lastName: String,
    val seatMapCookies: SeatMapCookies,
    private val seatsCookiesResponse: SeatsCookiesResponse,
    val resultListener: RemoteConfig?,
    context: PaymentsActivity
) : ScopedView(context), PaymentsContract, ResponseCallback {

    var activity: PaymentsActivity? = activity
    /**
     * Created on first use and shared by addNewPnr and fetchTrip. Because resetScope reads value,
     * it creates a holder even if none was used.
     */
    private val presenterLazy = lazy { SubscriptionHolder() }
    private val context: Context = context
    /**
     * Set only by an unchecked GET_TRIP reply and cleared when that reply is not a Trip. It is
     * read by the decrypt branch and by showResult's analytics.
     */
    private var currentTrip: Trip? = null

    override fun onSuccess(response: Any?, serviceTag: TripOperation, check: Boolean) {
        if (check) {
            if (serviceTag == TripOperation.LOYALTY_VALIDATE) {
                // Runs in this ScopedView's coroutine scope. The creator reports back through this
                // presenter, usually with a GET_COOKIES reply.
                launch { PaymentsCookieCreator(this@PaymentsPresenter).create() }
            } else if (serviceTag == TripOperation.GET_COOKIES) {
                if (response is CreateCookieResponse) {
                    response
                }
                // The session loads whether or not the reply was a CreateCookieResponse.
                runPaymentsCoroutine()
            } else if (serviceTag == TripOperation.DECRYPT_PAYMENTS_COOKIES) {
                // Any reply that is not a PaymentsResponse, including null, falls through to the
                // error branch below.
                val paymentsResponse = response as? PaymentsResponse
                if (paymentsResponse != null) {
                    // If no Trip has been cached by GET_TRIP, newTrip is null; the session is
                    // still saved and tracked, and the screen closes.
                    val flightsList = currentTrip?.flights

                    // Replace each passenger's seat with the one found in the payment summary, if any
                    val newTrip = currentTrip?.let { trip ->
                        trip.copy(
                            flights = flightsList?.map { flight ->
                                flight.copy(
                                    passengers = flight.passengers?.map { passenger ->

                                        val seatCode = findSeatNumber(
                                            passenger.travelerKey,
                                            flight.flightNumber,
                                            paymentsResponse.summary,
                                            flight.flightDate
                                        )

                                        // If findSeatNumber returns "12A" for this traveler,
                                        // flight and date, the seat becomes 12A. If it returns
                                        // null, the old seat is kept.
                                        passenger.copy(
                                            seat = seatCode ?: passenger.seat)
                                    }

                                )
                            }
                        )
                    }

                    // With a trip, the screen is not finished here. The ADD_NEW_PNR success that
                    // addNewPnr reports finishes it after opening the next screen.
                    newTrip?.also { trip->
                        val context = context
                        val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)
                        AppHelpers.instance.addNewPnr(this, database, trip, presenterLazy.value)
                        // The session is saved before showResult, which clears the seat map
                        // session.
                        SharedStore.savePaymentsSession(PaymentsSession(pnr, lastName, paymentsResponse), context)
                        showResult("OK", paymentsResponse)
                    } ?: run {
                        SharedStore.savePaymentsSession(PaymentsSession(pnr, lastName, paymentsResponse), context)
                        showResult("OK", paymentsResponse)
                        activity?.finish()
                    }


                } else {
                    showResult("Error", null)
                    logBookingError(pnr, lastName, null)
                    activity?.finish()
                }
            } else {
                // An unexpected checked tag is only reported, with code 17, and the flow stops.
                ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, check, true))
            }
        } else if (serviceTag == TripOperation.GET_TRIP) {
            // Any non-Trip reply, including null, drops a previously cached trip.
            currentTrip = if (response is Trip) {
                response
            } else {
                null
            }
        } else if (serviceTag == TripOperation.ADD_NEW_PNR) {
            // Nothing happens once resetScope has detached the activity. Otherwise the progress
            // bar is hidden and FenraTecActivity is opened with the pnr and lastName extras.
            activity?.let { activity ->
                activity.binding.includedBinding.progressBar.visibility = View.GONE
                val intent1 = Intent(activity, FenraTecActivity::class.java)
                intent1.putExtra("pnr", pnr)
                intent1.putExtra("lastName", lastName)
                activity.startActivity(intent1)
                activity.finish()
            }
        } else {
            ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, check, true))
        }
    }

    /**
     * With check, a failed renewal clears the profile and still loads the payments page. Failed
     * validation or cookie steps load it without member cookies. Without check, GET_TRIP and
     * ADD_NEW_PNR failures are silently ignored.
     */
    override fun onError(error: Throwable?, serviceTag: TripOperation, check: Boolean) {
        if (check) {
            if (serviceTag == TripOperation.RENEWAL) {
                clearProfile()
                runPaymentsCoroutine()
            } else if (serviceTag == TripOperation.LOYALTY_VALIDATE || serviceTag == TripOperation.GET_COOKIES) {
                runPaymentsCoroutine()
            } else if (serviceTag == TripOperation.DECRYPT_PAYMENTS_COOKIES) {
                showResult("Error", null)
                logBookingError(pnr, lastName, error)
                activity?.finish()
            } else {
                ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, check, true))
            }
        } else if (serviceTag != TripOperation.GET_TRIP && serviceTag != TripOperation.ADD_NEW_PNR) {
            ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, check, true))
        }
    }

    /**
     * After this, UI branches that use activity do nothing, because activity is null.
     */
    override fun resetScope() {

        super.resetScope()
        presenterLazy.value.clear()
        this.activity = null
    }

    /**
     * The status is one of "OK", "Error" or "3Attempts" in this presenter. Tracking and clearing
     * the seat map session are both skipped when no activity is attached.
     */
    fun showResult(
        status: String,
        paymentsResponse: PaymentsResponse?
    ) {
        // currentTrip is passed as it stands, so it is null when GET_TRIP never delivered a trip.
        val map = buildAnalyticsParams(status, paymentsResponse, seatsCookiesResponse, currentTrip, "Paylater")
        activity?.let { activity -> AppUtils.trackActivityEvent(activity, "Payments_Result", map) }
        activity?.let { UiHelpers.clearSeatMapSession(it) }
    }

    /**
     * Each call launches a new loader. Several success and error branches reach it, so one flow
     * ends in a single load only if one of those branches fires.
     */
    fun runPaymentsCoroutine() {
        launch { PaymentsSessionLoader(this@PaymentsPresenter).load() }
    }

    /**
     * Records the attempts result first; the analytics and seat map clearing need the activity
     * that is finished below.
     */
    fun openExpiredAttempts() {
        showResult("3Attempts", null)
        activity?.let { activity ->
            activity.binding.includedBinding.progressBar.visibility = View.GONE
            val intent1 = Intent(activity, FenviLinAttemptsActivity::class.java)
            intent1.putExtra("isShoppingCartPayment", true)
            // The scene transition options are built from the activity just before it finishes.
            activity.startActivity(intent1, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
            activity.finish()
        }
    }

    /** True when a member is signed in: the member's loyalty session is validated before the page loads. */
    override fun isFastTrackUser(): Boolean = isOnline()

    /** Validates the member's loyalty session; its reply creates the member cookies, then the page loads. */
    override fun initWithValidWebUrl() {
        launch { PaymentsSessionCookieSaver(this@PaymentsPresenter).save() }
    }

    /** Loads the payments page without member cookies. */
    override fun goInitialRequestFailed() = runPaymentsCoroutine()

    /** Reads the trip, whose seats the payment result updates. */
    override fun fetchTrip() {
        // The result returns as an unchecked GET_TRIP call to onSuccess, which fills currentTrip.
        AppHelpers.instance.fetchTrip(this, ServiceHub.getObriNoDatabase(context), presenterLazy.value, pnr)
    }

    /**
     * Destroying the screen performs the same cleanup as resetScope.
     */
    override fun onDestroy() = resetScope()

    /** Back on this screen after the seat map session ended (its timer expired), the payment cannot go on. */
    override fun checkSeatmapToWeb() {
        if (UiHelpers.seatMapSession == null) activity?.finish()
    }
}
