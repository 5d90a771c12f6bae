/*
 * Drives the check-in web page. The presenter loads the itinerary page into its view and reacts to
 * trip and loyalty service callbacks. loadItinerary fetches remote config and the session, then
 * asks the view to load the itinerary URL for the pnr argument with a map of cookies and fixed
 * parameters. Loyalty validation, whether it succeeds or fails, and a failed renewal all end in
 * loadItinerary, and a loaded trip sets the check-in flags. resetScope drops the view and clears
 * cookies, after which every view call is skipped.
 */
package app.checkin2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import app.activity.ScopedView
import app.booking.LogoutRepository
import app.booking.LoyaltyRepository
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.service.UrlConfig
import app.obrino.RemoteConfigLoader
import app.util4.SubscriptionHolder
import airport.BookingPipelineFunction
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import kotlinx.coroutines.launch
import java.util.Locale

class CheckInPresenter(@JvmField var view: CheckInHost?, val arguments: Bundle?, context: Context, private val router: LoyaltyRepository) : ScopedView(context), ResponseCallback {

    /**
     * Handed to logout when session renewal fails.
     */
    private val dataCache: SubscriptionHolder = SubscriptionHolder()
    private val sessionRepository: RemoteConfigLoader = RemoteConfigLoader()

    /**
     * Null until a GET_TRIP response arrives. handleDeepLink reads it to decide whether a link
     * belongs to the loaded trip.
     */
    var trip: Trip? = null
    @JvmField
    var allCheckedIn: Boolean = true
    @JvmField
    var canCheckIn: Boolean = true
    private val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)

    /**
     * Internal responses handle only loyalty validation, which goes on to load the itinerary.
     * External GET_TRIP results fill the trip and the flags.
     */
    override fun onSuccess(response: Any?, service: TripOperation, isInternal: Boolean) {
        if (isInternal) {
            when (service) {
                TripOperation.LOYALTY_VALIDATE -> {
                    loadItinerary()
                    return
                }
                else -> {

                    // Unexpected operations are reported with code 17 and the operation name. The
                    // last argument is true on this success path and false in onError.
                    ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, service.toString(), null, null, null, isInternal, true))
                }
            }
            return
        }

        when (service) {
            TripOperation.GET_TRIP -> {
                // The cast throws if the response is not a Trip, including null. Flights closed
                // for check-in are skipped, and null flights or passengers make allCheckedIn
                // false.
                trip = response as Trip
                // True while a passenger on a flight open for check-in has not checked in yet
                allCheckedIn = trip?.flights?.filter { it.isCheckInOpen }
                    ?.flatMap { it.passengers as List<Passenger> } ?.any { !it.checkedIn } == true

                // Check-in is blocked only for a group booking with no traveler keys. For example,
                // isGroupPNR true with an empty key list gives false.
                canCheckIn = !(trip?.isGroupPNR == true && trip?.whoTravelerKeys.isNullOrEmpty())
            }
            TripOperation.DELETE_TRIPS_BY_FFN -> { }
            else -> {

                ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, service.toString(), null, null, null, isInternal, true))
            }
        }
    }

    /**
     * External failures are dropped without any report.
     */
    override fun onError(throwable: Throwable, service: TripOperation, isInternal: Boolean) {
        if (!isInternal) return

        when (service) {
            TripOperation.RENEWAL -> {
                // The profile is cleared before logout. When logout finishes, its callback reloads
                // the itinerary, so the page still loads after a failed renewal. The router must
                // also be a LogoutRepository, or the cast throws.
                clearProfile(); (router as LogoutRepository).logout(
                    dataCache,
                    { loadItinerary() },
                    BookingPipelineFunction.errorReporter
                )
            }

            TripOperation.LOYALTY_VALIDATE -> {
                loadItinerary()
            }

            else -> {

                ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, service.toString(), null, null, null, isInternal, false))
            }
        }
    }

    /**
     * Once the view is null, loadItinerary and handleDeepLink reach no screen, because they call
     * through view?. All WebView cookies are removed as well.
     */
    override fun resetScope() { super.resetScope(); view = null
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Runs in the presenter's scope. Remote config is fetched before the URL and parameter map are
     * built, so the config is in place first.
     */
    fun loadItinerary() {
        launch {
            sessionRepository.fetchRemoteConfig()

            val lang: String = Locale.getDefault().language
            val pnr: String? = arguments?.getString("pnr")
            val lastName: String? = arguments?.getString("lastName")
            val groupKeys: String? = arguments?.getString("groupKeys")

            val itineraryEndpoint = "${UrlConfig.checkInUrl}/itinerary"

            // The pnr argument forms the last path segment, giving checkInUrl/itinerary/pnr.
            val endpoint = "$itineraryEndpoint/$pnr"

            val credentials: Session? = fetchSession()
            val cookies = credentials?.CLMCookies

            val baseParams = mapOf(
                "gdprcm" to "true",
                "deviceOrigin" to "true",
                "origin" to "app",
            )

            val languageParam = mapOf("lang" to lang)

            // Group entries are sent only for non-blank groupKeys. A missing lastName still sends
            // a groupName entry, with no name in it.
            val groupParams = if (!groupKeys.isNullOrBlank()) {
                mapOf("groupPNR" to groupKeys, "groupName" to (lastName ?: ""))
            } else {
                emptyMap()
            }

            // Map plus keeps the right-hand value on key clashes. So the fixed parameters override
            // session cookies of the same name: a cookie origin=x is sent as origin=app. The lang
            // entry, added last, overrides everything. Without a session, only the fixed and group
            // entries are sent.
            val requestHeaders = (cookies?.plus(baseParams) ?: baseParams) + groupParams

            view?.loadPage(endpoint, requestHeaders + languageParam)
        }
    }

    // Opens the boarding pass for links naming a PNR and flight of the loaded trip; other links go to the browser
    fun handleDeepLink(uri: Uri): Boolean { val pnr = uri.getQueryParameter("pnr")
        val flightCode = uri.getQueryParameter("flight")
        val current = trip
        val loadedPnr: String? = arguments?.getString("pnr")
        // The pnr is compared ignoring case. Any missing value, or a different pnr, sends the link
        // to the browser and returns false.
        if (pnr == null || flightCode == null || current == null || loadedPnr == null || !pnr.equals(loadedPnr, ignoreCase = true)) { view?.openUrlInBrowser(uri.toString()); return false }
        // With the view already released, the link counts as handled but nothing opens.
        val host = view ?: return true
        // A trip without a surname still opens the boarding pass, with no last name.
        val lastName = current.surname ?: ""
        host.openBoardingPass(pnr, lastName, flightCode)
        return true
    }
}
