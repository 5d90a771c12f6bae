/*
 * Prepares the web payment step for a reservation and later turns a paid selection into passes. On
 * construction it zips the reservation stream, the first non-empty amenity list and the passenger
 * selections, and lets CookieStepLambda turn them into cookies. It then replaces the WebView's
 * cookies with them and publishes the payment URL on approval. ResponseCookieProcessor later calls
 * createPasses and posts on result, and subscriptions from both go into the inherited disposables.
 */
package app.payments.cookies

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PassengerSelection
import app.session.ProfileProvider
import app.service.ErrorReport
import analytics2.AnalyticsRecorder
import app.booking.PrineVexRepository
import app.booking.WebCatalogRepository
import app.obrino.RemoteConfig
import logging.ErrorLogger as CrashReportManager
import app.coroutines.SessionManager2
import cookies.CookieFormatter
import checkin.ConfirmationModel
import app.events2.ConsumableEvent
import io.reactivex.Observable
import io.reactivex.Single
import account.delete.ui.TripActionLambda
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PrineVex.SimpleIDResponse
import core.RequestHeaders
import v2.Converters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import ui.viewmodel.DisposingViewModel

class PaymentCookiesViewModel(
        val domainInfo: PaymentsDomainInfo,
        val sessionManager: ProfileProvider,
        val prineVexRepository: PrineVexRepository,
        val webCatalogDataSource: WebCatalogRepository,
        configRepo: RemoteConfig,
        analyticsRecorder: AnalyticsRecorder,
        val crashReportManager : CrashReportManager,
        val pnr: String,
        val surname: String,
        val selectedClub: HashMap<String, String>,
        val selectedPassenger: HashMap<String, Set<String>>,
        val onBack: () -> Unit
) : DisposingViewModel() {

    /**
     * For pnr ABC123 this is the payment domain plus /ABC123.
     */
    val homeUrl = "${domainInfo.domainPaymentURL}/$pnr"
    val tripDetailUrl = "${domainInfo.domainMyTrips}/trip-detail/$pnr/$surname"

    val result = MutableLiveData<ConsumableEvent>()
    /**
     * Same instance as result, not a copy, so posts on result reach observers of either.
     */
    val confirmation = result
    /**
     * Null until the cookies are written, then homeUrl.
     */
    val approval = MutableLiveData<String?>(null)

    val loading = MutableLiveData<Boolean>(false)

    init {
        // Club {F1: C} with travellers {F1: {T1, T2}} gives two selections; flights missing from
        // selectedPassenger are dropped.
        val passengersSelection = selectedClub.mapNotNull { entry ->
            selectedPassenger[entry.key]?.map {
                PassengerSelection(entry.key, entry.value, it)
            }
        }
                .flatten()

        @Suppress("UNCHECKED_CAST")
        val etickets = prineVexRepository.getPrineVexItems(pnr, surname, false) as Observable<PrineVexReservation>

        // Empty lists are skipped, so the zip waits for a non-empty one and emits nothing if none
        // arrives.
        @Suppress("UNCHECKED_CAST")
        val getAmenities = (prineVexRepository.getPrineVexCards() as Observable<List<*>>).filter { amenities -> amenities.isNotEmpty() }

        // Only the error path below resets this to false.
        loading.postValue(true)

        // combine requests
        val selections = Observable.just(passengersSelection)
        // zip pairs items by position and selections emits once, so at most one triple reaches the
        // cookie step.
        val res = Observables.zip(etickets, getAmenities, selections)
        // Observed on the main thread, where the CookieManager writes and approval's setValue run.
        val disposable = res
                .flatMapSingle(CookieStepLambda(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { loading.postValue(false) }
                .subscribe({ cookies: Map<String, String> ->
                    val cookieManager = CookieManager.getInstance()
                    // Existing cookies are all cleared first; the null argument requests no
                    // completion callback.
                    cookieManager.removeAllCookies(null)
                    for ((key, value) in cookies) {
                        cookieManager.setCookie(domainInfo.domainCookies, CookieFormatter.format(key, value))
                    }
                    approval.value = homeUrl
                }, ErrorHandlerRef(this))

        disposables.add(disposable)
    }

    /**
     * The passes of the paid selection: a nonce (GET /catalog/get-simple-id) signs the passes request (TripActionLambda
     * kind 13), one pass for each chosen traveller on each chosen flight of the stored reservation; the reservation is
     * then fetched again, which stores the passes in the lounge database.
     */
    @Suppress("UNCHECKED_CAST")
    fun createPasses(): Single<*> = (prineVexRepository.getPrineVexItems(pnr, surname, false) as Observable<PrineVexReservation>).firstOrError()
        .flatMap { reservation ->
            val passes = selectedClub.keys.flatMap { flightKey ->
                val flight = reservation.flights.orEmpty().first { it.flightKey == flightKey }
                // Only travellers listed for the flight key get passes; first above fails the
                // Single if no reservation flight has that key.
                flight.passengers.orEmpty().filter { it.travelerKey in selectedPassenger[flightKey].orEmpty() }.map {
                    PrineVexPassRequest(pnr, it.passengerRPH, flight.flightSegment, flight.date, flight.airport, flight.departureTerminal)
                }
            }
            (Converters.request("/catalog/get-simple-id", 1, emptyMap<String, String>(), RequestHeaders.create(true), null, SimpleIDResponse::class.java) as Single<Any?>)
                .flatMap { TripActionLambda(13, null, passes, RequestHeaders.create(true))(it) as Single<Any?> }
        }
        .flatMap { (prineVexRepository.getPrineVexItems(pnr, surname, true) as Observable<Any?>).firstOrError() }

    /**
     * A null session gives an empty map, leaving the created cookies unchanged when merged.
     */
    suspend fun fetchClmCookies() : Map<String, String> {
        val session = (sessionManager as SessionManager2).fetchSession()
        return session?.CLMCookies ?: emptyMap()
    }

    /**
     * Each ErrorHandlerRef ends here, wrapping the throwable in an ErrorReport for the crash
     * logger.
     */
    fun logError(e : Throwable) {
        val report = ErrorReport(0, e)
        crashReportManager.log(report = report)
    }
}
