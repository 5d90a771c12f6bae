/*
 * Drives the pay-later web view screen by issuing trip, cookie and payment requests and reacting
 * to their replies in onSuccess and onError, which route on the TripOperation and on whether the
 * reply came from the API. The usual chain starts at loadCookieUrl: the trip is read, and a
 * non-API GET_TRIP reply stores it in trip and launches saveCookies. A BUILD_PAY_LATER_COOKIE
 * reply then loads the cookies, and a DECRYPT_PAYMENTS_COOKIES reply decides which screen follows.
 * Every screen change and analytics event goes through view, which resetScope sets to null, so
 * replies that arrive afterwards change nothing on screen.
 */
package app.paylater

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import app.service.ErrorReport
import app.service.TripOperation
import app.service.UrlConfig
import analytics.AppUtils
import com.weldaro.copaAirlines.domainLayer.models.PaymentsSession
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater.PayLaterCookieResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterConfirmationPage.PayLaterConfirmationActivity
import com.weldaro.copaAirlines.presentationLayer.elviTia.ElviTiaActivity
import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity
import app.util.AppHelpers
import lazy.LazyValue
import app.data.ServiceHub
import app.booking.ResponseCallback
import kotlinx.coroutines.launch
import app.api.ServiceHelpers
import app.activity.ScopedView
import app.obrino.RemoteConfig
import work.SharedStore
import utils.buildSeatsEventParams as buildAnalyticsParams
import utils.logReservationError as logBookingError
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie
import paylater.PayLaterContract
import app.providers.ProviderFactory
import app.logging.ErrorLogger
import java.util.TimeZone

class PayLaterPresenter(
    view: PayLaterWebViewActivity,
    val recordLocator: String,
    val lastName: String,
    val requestType: Int,
    val sessionConfig: RemoteConfig,
    context: PayLaterWebViewActivity,
) : ScopedView(context), PayLaterContract, ResponseCallback {

    /**
     * Nullable so that resetScope can drop the activity. Every use casts it to
     * PayLaterWebViewActivity, so any other PayLaterNavigator would make those casts throw.
     */
    var view: PayLaterNavigator? = view
    val appContext: Context = context
    /**
     * Its value is cast to SubscriptionHolder and passed to each AppHelpers call, and resetScope
     * clears it.
     */
    val clientLazy = LazyValue(ProviderFactory.cacheProvider14)
    /**
     * Set only by a successful non-API GET_TRIP reply. Until then the redemption check, the
     * analytics parameters and markPriceLockExpired all see null.
     */
    var trip: Trip? = null

    override fun onSuccess(o: Any?, service: TripOperation, fromApi: Boolean) {
        // Each TripOperation is handled in only one of the two branches. For example, a GET_TRIP
        // reply with fromApi true falls to the else case and is only logged.
        if (fromApi) {
            when (service) {
                TripOperation.BUILD_PAY_LATER_COOKIE -> {
                    // A reply of any other type is dropped without a log.
                    val cookie = o as? PayLaterCookieResponse ?: return
                    launch { loadPayLaterCookies(cookie) }
                }
                TripOperation.DECRYPT_PAYMENTS_COOKIES -> {
                    val payment = o as? PaymentsResponse
                    val data = trip
                    // Only a loaded redemption trip whose payment reports unsuccessful
                    // paymentMethods goes to ElviTiaActivity and stops here. A null payment or
                    // null paymentMethods falls through to the checks below.
                    if (data?.redemption != null && data.redemption!!.isRedemption) {
                        if (payment?.paymentMethods != null && !payment.paymentMethods!!.successful) {
                            view?.let {
                                val activity = it as PayLaterWebViewActivity
                                activity.startActivity(
                                    Intent(activity, ElviTiaActivity::class.java),
                                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle(),
                                )
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }
                            return
                        }
                    }
                    if (payment != null) {
                        // The payments session is built from the same locator and last name the
                        // presenter was created with, and it is saved before the confirmation
                        // screen opens.
                        val session = PaymentsSession(recordLocator, lastName, payment)
                        SharedStore.savePaymentsSession(session, appContext)
                        trackPaymentResult("OK", payment)
                        view?.let {
                            val activity = it as PayLaterWebViewActivity
                            val intent = Intent(activity, PayLaterConfirmationActivity::class.java)
                            intent.putExtras(activity.intent)
                            activity.startActivity(intent)
                            val result = Intent().apply {
                                putExtra("need_to_refresh", true)
                            }
                            activity.setResult(Activity.RESULT_OK, result)
                            activity.finish()
                        }
                    } else {
                        // Reached when the reply is not a PaymentsResponse. It is tracked and
                        // logged like a failed decrypt in onError, and the screen then closes
                        // without setting a result here.
                        trackPaymentResult("Error", null)
                        logBookingError(recordLocator, lastName, null)
                        view?.let {
                            it as PayLaterWebViewActivity
                            it.finish()
                        }
                    }
                }
                TripOperation.LOYALTY_VALIDATE -> refreshObriNo()
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, service.toString(), null, null, null, true, true)
                    )
                }
            }
        } else {
            when (service) {
                TripOperation.GET_TRIP -> {
                    val fetched = o as? Trip
                    if (fetched != null) {
                        // The trip is stored before the cookie save is launched, so replies that
                        // follow already see it.
                        trip = fetched
                        launch { saveCookies(fetched) }
                    }
                }
                TripOperation.ADD_NEW_PNR -> {
                    // Returns quietly if resetScope has already dropped the view.
                    val activity = view?.let { it as PayLaterWebViewActivity } ?: return
                    (activity.binding.includedBinding.progressBar as ProgressBar).visibility = View.GONE
                    val intent = Intent(activity, FenviLinAttemptsActivity::class.java).apply {
                        putExtra("isShoppingCartPayment", false)
                    }
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, service.toString(), null, null, null, false, true)
                    )
                }
            }
        }
    }

    override fun onError(error: Throwable?, service: TripOperation, fromApi: Boolean) {
        if (fromApi) {
            when (service) {
                // A failed renewal both asks for the session again and reads the trip again. The
                // two are not ordered against each other, because retryRenewal only launches a
                // coroutine.
                TripOperation.RENEWAL -> {
                    retryRenewal()
                    refreshObriNo()
                }
                // Errors from the cookie build, GET_TRIP and ADD_NEW_PNR are logged and the
                // screen is closed.
                TripOperation.BUILD_PAY_LATER_COOKIE -> {
                    closeOnError(error, service, fromApi)
                }
                TripOperation.DECRYPT_PAYMENTS_COOKIES -> {
                    // Follows the same steps as a success reply that is not a PaymentsResponse,
                    // except that the real error goes to the booking-error log.
                    trackPaymentResult("Error", null)
                    logBookingError(recordLocator, lastName, error)
                    view?.let {
                        it as PayLaterWebViewActivity
                        it.finish()
                    }
                }
                TripOperation.LOYALTY_VALIDATE -> refreshObriNo()
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, service.toString(), null, null, null, true, true)
                    )
                }
            }
        } else {
            when (service) {
                TripOperation.GET_TRIP -> {
                    closeOnError(error, service, fromApi)
                }
                TripOperation.ADD_NEW_PNR -> {
                    closeOnError(error, service, fromApi)
                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, service.toString(), null, null, null, false, true)
                    )
                }
            }
        }
    }

    override fun resetScope() {
        // The parent reset runs first, then the subscriptions are cleared and the view is dropped.
        // After this, every view?.let block is skipped.
        super.resetScope()
        (clientLazy.value as SubscriptionHolder).clear()
        view = null
    }

    /**
     * Needs trip from an earlier GET_TRIP reply. With no trip it only tracks 3Attempts and
     * returns.
     */
    fun markPriceLockExpired() {
        trackPaymentResult("3Attempts", null)
        val source = trip ?: return
        val deadline = source.priceLock?.deadlineToPay
        // Keeps the old deadlineToPay, which is null when the trip had no priceLock, and passes
        // true as the second PriceLockInfo argument. The change is made on a copy, so the trip
        // field stays unchanged.
        val updated = source.copy(priceLock = PriceLockInfo(deadline, true))
        val database = ServiceHub.getObriNoDatabase(appContext)
        AppHelpers.instance.addNewPnr(this@PayLaterPresenter, database, updated, clientLazy.value as SubscriptionHolder)
    }

    fun trackPaymentResult(status: String, payment: PaymentsResponse?) {
        // The parameters are built even when view is null, but the Payments_Result event is sent
        // only while a view is attached.
        val params = buildAnalyticsParams(status, payment, null, trip, "Payments")
        view?.let { activity ->
            AppUtils.trackActivityEvent(activity as PayLaterWebViewActivity, "Payments_Result", params)
        }
    }

    fun refreshObriNo() {
        val database = ServiceHub.getObriNoDatabase(appContext)
        // Passes the database from ServiceHub and the locator to fetchTrip with this presenter as
        // the callback, so the reply arrives in onSuccess or onError.
        AppHelpers.instance.fetchTrip(this@PayLaterPresenter, database, clientLazy.value as SubscriptionHolder, recordLocator)
    }

    fun requestPaymentsCookies(data: List<SimpleCookie>) {
        // Sends the device's default time zone ID, such as America/Panama, together with the
        // locator and the cookies.
        val timeZone = TimeZone.getDefault().id
        val request = PaymentsCookiesRequest(recordLocator, timeZone, data)
        ServiceHelpers.readPaymentsCookies(this@PayLaterPresenter, request)
    }

    fun buildTripDetailUrl(): String {
        // For example, locator ABC123 and last name ROE give myTripsUrl followed by
        // /trip-detail/ABC123/ROE, with neither part encoded.
        return UrlConfig.myTripsUrl + "/trip-detail/" + recordLocator + "/" + lastName
    }

    /**
     * A session counts as valid whenever the device is online. No cookie or expiry is checked
     * here.
     */
    override fun isValidSession(): Boolean = isOnline()

    /** Validates the member's loyalty session; its LOYALTY_VALIDATE reply reads the trip again. */
    override suspend fun updateSessionCookie() = syncSessionCookies()

    /** Reads the trip; its GET_TRIP reply asks for the pay-later cookies, and their reply loads the page. */
    override fun loadCookieUrl() = refreshObriNo()

    override fun clearDisposeBag() = resetScope()

    /** Asks for the member's session again after a failed renewal. */
    fun retryRenewal() {
        launch { refreshSession() }
    }

    private fun closeOnError(error: Throwable?, service: TripOperation, fromApi: Boolean) {
        // Unlike the other logs, this one passes the real error when one is given, falling back to
        // a fresh Throwable on null.
        ErrorLogger.instance.log(
            ErrorReport(17, error ?: Throwable(), null, service.toString(), null, null, null, fromApi, true)
        )
        view?.let {
            it as PayLaterWebViewActivity
            it.finish()
        }
    }
}
