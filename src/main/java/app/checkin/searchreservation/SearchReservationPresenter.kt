/*
 * Handles service results for the check-in reservation search screen and for adding a trip, and
 * reacts through the host activity. Outcomes arrive through the ResponseCallback methods, keyed by
 * a TripOperation tag and a fromWeb flag. A successful search returns the locator and surname to
 * the calling screen and issues a follow-up reservation lookup. An added trip is reported to
 * analytics and stored, and a search failure becomes a banner message chosen from the service's
 * error code. The database, context and subscription holder are set once at construction and
 * reused for every store call.
 */
package app.checkin.searchreservation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AppUtils
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveSearchReservation
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import com.mttnow.android.copa.production.R
import app.data.ServiceHub
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.activity.ScopedView
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.SubscriptionHolder
import app.util.AppHelpers
import java.util.regex.Pattern

/**
 * Presenter for the check-in reservation search screen.
 */
class SearchReservationPresenter(
    activity: SearchReservationActivity?,
    context: SearchReservationActivity
) : ScopedView(context), ResponseCallback {

    /**
     * Nullable; each UI step below is skipped when it is null, and otherwise casts it back to
     * SearchReservationActivity.
     */
    val activity: ActivityHost? = activity
    val appContext: Context = context
    val obriNoDatabase: ObriNoDatabase
    /**
     * Created once and handed to both AppHelpers trip-store calls.
     */
    val tracker: SubscriptionHolder
    /**
     * Surname used for the follow-up lookup and returned in the result intent. It starts empty,
     * and an empty value yields an empty search word.
     */
    var lastName: String

    init {
        this.obriNoDatabase = ServiceHub.getObriNoDatabase(context)
        this.tracker = SubscriptionHolder()
        this.lastName = ""
    }

    override fun onSuccess(response: Any?, serviceTag: TripOperation, fromWeb: Boolean) {
        var name: String
        if (fromWeb) {
            if (serviceTag == TripOperation.SEARCH_RESERVATION_TO_CHECK_IN) {
                // Hard cast: a response of another type for this tag throws ClassCastException.
                name = (response as ReceiveSearchReservation).pnr
                val host: ActivityHost? = this.activity
                if (host != null) {
                    val lastName = this.lastName
                    val currentActivity = host as SearchReservationActivity
                    
                    // The result intent carries the extras pnr and lastName. setResult runs before
                    // finish so the calling screen receives them.
                    val intent = Intent().apply {
                        putExtra("pnr", name)
                        putExtra("lastName", lastName)
                    }
                    currentActivity.setResult(Activity.RESULT_OK, intent)
                    currentActivity.finish()
                }
                val str = this.lastName
                if (host != null) {
                    (host as SearchReservationActivity).showProgress()
                }
                // Splits the trimmed surname on runs of whitespace. An empty surname gives a
                // single empty word.
                val split = Pattern.compile("\\s+").split(str.trim())
                
                // A very short first word is searched with all words of the surname joined
                var firstWord = split.firstOrNull() ?: ""
                // Example: 'de la Cruz' splits into de, la and Cruz. Because 'de' has 2
                // characters, the search word becomes 'delaCruz', while 'Smith Jones' keeps
                // 'Smith'.
                if (firstWord.length <= 2) {
                    firstWord = split.joinToString("")
                }
                // Offline, the lookup is issued at once with a null session. Online, a session is
                // fetched first inside a coroutine launched on this presenter's scope, and the
                // lookup follows once the fetch returns.
                if (!isOnline()) {
                    ServiceHelpers.findReservation(null, this, name, firstWord)
                } else {
                    launch {
                        val fetchSession = this@SearchReservationPresenter.fetchSession()
                        ServiceHelpers.findReservation(fetchSession, this@SearchReservationPresenter, name, firstWord)
                    }
                }
            } else if (serviceTag == TripOperation.ADD_NEW_PNR) {
                // Safe cast: a null or other-typed response skips analytics and storage without
                // any error.
                val trip = response as? ReceiveAddTrip
                if (trip != null) {
                    val currentTrip = trip.trip
                    name = currentTrip.pnr
                    // Segments counts the flights and Passengers counts only the first flight's
                    // passengers, each 0 when absent. For example, 2 flights with 3 passengers on
                    // the first give Segments '2' and Passengers '3'.
                    val size = (currentTrip.flights?.size ?: 0).toString()
                    
                    val passengerCount = currentTrip.flights?.let { list ->
                        val flight = list.firstOrNull()
                        flight?.passengers?.size ?: 0
                    } ?: 0
                    
                    val passengerCountStr = passengerCount.toString()
                    
                    val params = hashMapOf(
                        Pair("PNR", name),
                        Pair("Segments", size),
                        Pair("Passengers", passengerCountStr),
                        Pair("Screen", "Check-In")
                    )
                    
                    AppUtils.trackEvent(appContext, "Add_Trip", params)
                    
                    // Past trips are converted with toPastTrip and stored through the past-trip
                    // path. Other trips go through addNewPnr, and both calls share the same
                    // database and tracker.
                    if (trip.isPastTrip) {
                        AppHelpers.addPnrToPastTrip(this, obriNoDatabase, currentTrip.toPastTrip(), tracker)
                    } else {
                        AppHelpers.instance.addNewPnr(this, obriNoDatabase, currentTrip, tracker)
                    }
                }
            } else {
                // Any other web tag that reaches onSuccess is logged as an ErrorReport whose final
                // flag is true; onError passes false instead.
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, true)
                )
            }
        } else if (serviceTag != TripOperation.ADD_NEW_PNR) {
            // For non-web results, ADD_NEW_PNR is skipped entirely and ADD_NEW_PNR_TO_PAST_TRIP
            // stores the value 1 through saveIntPastTrips. Every other tag is logged.
            if (serviceTag == TripOperation.ADD_NEW_PNR_TO_PAST_TRIP) {
                PreferenceWriter.saveIntPastTrips(PrefsStore.getInstance(this.appContext), 1)
            } else {
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, true)
                )
            }
        }
    }

    override fun onError(e: Throwable?, serviceTag: TripOperation, fromWeb: Boolean) {
        if (fromWeb) {
            val host: ActivityHost?
            if (serviceTag == TripOperation.SEARCH_RESERVATION_TO_CHECK_IN) {
                host = this.activity
                if (host != null) {
                    val message = e?.message
                    val searchScreen = host as SearchReservationActivity
                    // The auxiliary message is hidden first and made visible again only for the
                    // codes 22002, 22003, 22020, 22006, 22007 and 22008.
                    searchScreen.binding.auxMessage.visibility = View.GONE
                    val bannerText = searchScreen.binding.bannerText
                    // Default text for any code not listed below, including a null message.
                    var str = searchScreen.getString(R.string.generic_error_for_service_unavailable)
                    
                    // The service error code arrives as the exception's message text and must
                    // match exactly. For example, the message '22001' shows the window-not-opened
                    // text, while '22001 ' with a trailing space falls back to the default.
                    when (message) {
                        "10027", "12004", "12005" -> {
                            str = searchScreen.getString(R.string.incorrect_pnr_eticket_or_connectmilesnumber)
                        }
                        "22001" -> {
                            str = searchScreen.getString(R.string.checkin_window_not_opened)
                        }
                        "22002", "22003", "22020" -> {
                            searchScreen.binding.auxMessage.visibility = View.VISIBLE
                            str = searchScreen.getString(R.string.unsync_voluntary_changes)
                        }
                        "22006" -> {
                            searchScreen.binding.auxMessage.visibility = View.VISIBLE
                            str = searchScreen.getString(R.string.no_eticket)
                        }
                        "22007", "22008" -> {
                            searchScreen.binding.auxMessage.visibility = View.VISIBLE
                            str = searchScreen.getString(R.string.pnr_with_no_segments)
                        }
                        "22009" -> {
                            str = searchScreen.getString(R.string.group_pnr_is_more_than_65)
                        }
                        "22011" -> {
                            str = searchScreen.getString(R.string.restricted_scenarios)
                        }
                        "22012" -> {
                            str = searchScreen.getString(R.string.other_airline_checkin)
                        }
                        "22017" -> {
                            str = searchScreen.getString(R.string.last_name_doesnt_match_with_information_provided)
                        }
                        "22021" -> {
                            str = searchScreen.getString(R.string.checkin_window_is_closed)
                        }
                    }
                    
                    bannerText.text = str
                    searchScreen.binding.banner.visibility = View.VISIBLE
                    
                    // The content description is built from the banner text just set, so it
                    // matches what is displayed.
                    val closeStr = searchScreen.binding.bannerText.text.toString()
                    searchScreen.binding.banner.contentDescription = searchScreen.getString(R.string.cd_check_in_modal_banner_error, closeStr)
                }
                
                if (host != null) {
                    val searchScreen2 = host as SearchReservationActivity
                    // The loading state is cleared even when no banner was shown. The search
                    // button's selected state then decides between updateSearchState and
                    // disableSearch.
                    searchScreen2.binding.progressOverlay.visibility = View.GONE
                    searchScreen2.hideProgress()
                    if (searchScreen2.binding.searchButton.isSelected) {
                        searchScreen2.updateSearchState()
                    } else {
                        searchScreen2.disableSearch()
                    }
                }
            } else if (serviceTag == TripOperation.ADD_NEW_PNR) {
                // Web errors for adding a trip are dropped with no logging and no UI change.
                return
            } else {
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, false)
                )
            }
        } else {
            // Every non-web error is logged, whatever its tag.
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, false)
            )
        }
    }
}
