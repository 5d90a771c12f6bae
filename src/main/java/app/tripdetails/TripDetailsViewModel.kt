/*
 * Backs the trip details screen. It loads a booking by PNR and surname, publishes it and its
 * flight info through LiveData, and turns user actions into navigation events wrapped in
 * ConsumableEvent. Every Rx request runs on the io scheduler, delivers on the main thread and is
 * added to compositeDisposable, so LiveData is only written from the main thread. Loading starts
 * in init, alongside a storefront fetch that fills the shared currencyFormats list. Click handlers
 * read the latest trip from tripLiveData, refreshTrip limits how often the repository refreshes,
 * and every request error goes to reportError.
 */
package app.tripdetails

import analytics2.AnalyticsRecorder
import app.booking.PrineVexRepository
import app.booking.NotificationsDataSource
import app.booking.ReservationRepository
import app.booking.StoreFrontRepository
import app.booking.TripRepository
import app.booking.WebCatalogRepository
import app.events2.ConsumableEvent
import analytics.AppUtils.Companion.formatEpochString
import app.model.event.CheckIn
import app.model.event.InvalidSession
import app.model.event.PayLater
import app.model.event.RequestUpgrade
import app.model.event.SeatSelection
import app.presentation.views.BadgeCountdown
import app.prefs.PreferenceWriter
import app.service.ErrorReport
import app.paylater3.UiHelpers
import utils.currencyFormats
import app.util4.TimeProvider
import androidx.lifecycle.MutableLiveData
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import logging.ErrorLogger as CrashReportManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.viewmodel.DisposingViewModel
import v2.Converters
import java.util.concurrent.TimeUnit

class TripDetailsViewModel(
    val pnr: String,
    val surname: String,
    val comingFrom: String?,
    val obriNoRepository: TripRepository,
    val webCatalogRepository: WebCatalogRepository,
    val reservationRepository: ReservationRepository,
    val timeProvider: TimeProvider,
    val analyticsRecorder: AnalyticsRecorder,
    val crashReportManager: CrashReportManager,
    val localStorage: PreferenceWriter,
    repoStorefronts: StoreFrontRepository,
    val notificationsDataSource: NotificationsDataSource,
    val prineVexRepository: PrineVexRepository
) : DisposingViewModel() {

    /**
     * Countdown cancelled in onCleared; stays null when none was set.
     */
    var timer: BadgeCountdown? = null
    /**
     * Read by refreshTrip's first-call check, where null counts as 0.
     */
    var lastRequestMillis: Long? = null
    /**
     * After refreshTrip's first call this switches its check from the one-minute gap to the
     * per-minute count.
     */
    var firstRequestDone = false

    val converters = Converters()
    /**
     * Times of accepted refreshes, oldest first, pruned to the last minute before each check.
     */
    val eighteen = ArrayDeque<Long>()

    /**
     * Latest trip from loadTrip; when it is null the click handlers send no navigation event.
     */
    val tripLiveData = MutableLiveData<Trip?>()
    val loadingState = MutableLiveData<Int>()
    val checkInState = MutableLiveData<Int>()
    val extrasState = MutableLiveData<Unit?>()
    val navigationEvent = MutableLiveData<Any?>()
    /**
     * Same object as navigationEvent, so observers of either see the same events.
     */
    val navigationEventNullable: MutableLiveData<Any?> = navigationEvent
    val invalidQueryEvent = MutableLiveData<Any?>()
    val paymentState = MutableLiveData<Unit?>()
    val seatSelectionState = MutableLiveData<Unit?>()
    val errorState = MutableLiveData<Boolean>()
    val pendingReadyState = MutableLiveData<Boolean>()
    val busyState = MutableLiveData(false)
    val readyState = MutableLiveData(false)
    val lastUpdatedFlag = MutableLiveData(false)
    val pnrState = MutableLiveData<String?>()
    val surnameState = MutableLiveData<String?>()
    val extraInfoState = MutableLiveData<Unit?>()
    val emptyState = MutableLiveData<Unit?>()
    val retryState = MutableLiveData<Any?>()
    val flagState = MutableLiveData<Unit?>()
    val refreshingState = MutableLiveData(false)
    val visibilityState = MutableLiveData(false)
    val lastUpdatedHomeText = MutableLiveData<String?>()
    val nameState = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<Any?>()
    val messageState = MutableLiveData<Any?>()
    val infoState = MutableLiveData<Any?>()
    val alertState = MutableLiveData<Any?>()
    val toggleState = MutableLiveData(false)
    /**
     * Filled by the second stream in loadTrip.
     */
    val flightInfoState = MutableLiveData<Any?>()
    // What the screen reads on resume: whether the list takes input, the cart amount, the cart event.
    val isListEnabled = MutableLiveData(true)
    val shoppingCartAmount = MutableLiveData<String?>()
    val shoppingCartEvent = MutableLiveData<ConsumableEvent>()

    init {
        // Starts the trip and flight info streams before any click handler can read tripLiveData.
        loadTrip()

        // Storefronts are fetched with force when nothing is cached yet
        compositeDisposable.add(
            repoStorefronts.getStoreFronts(currencyFormats.isNullOrEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { storefronts -> currencyFormats = (storefronts as List<StoreFront>).flatMap { it.currencies ?: emptyList() } }
                .subscribe({ }, { reportError(it as Throwable) })
        )
    }

    /**
     * Subscribes to the trip and to its flight info separately, so one can arrive without the
     * other. Both shown callers use the empty default onLoaded.
     */
    private fun loadTrip(onLoaded: () -> Unit = {}) {
        // Local to this call, so each loadTrip tracks its own first emission.
        var isFirstEmission = true
        compositeDisposable.add(
            TripRepository.getTripDefaults(obriNoRepository, pnr, surname, false, false, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { trip ->
                        tripLiveData.setValue(trip as Trip?)
                        // Later trip emissions only update tripLiveData; onLoaded belongs to the
                        // first one.
                        if (isFirstEmission) {
                            isFirstEmission = false
                            onLoaded()
                        }
                    },
                    { throwable ->
                        reportError(throwable as Throwable)
                        // Errors also call onLoaded, so a caller hears back whether the load
                        // succeeded or failed.
                        onLoaded()
                    }
                )
        )

        compositeDisposable.add(
            obriNoRepository.getFlightInfo(pnr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { flightInfo -> flightInfoState.setValue(flightInfo) },
                    { reportError(it as Throwable) }
                )
        )
    }

    /** Loads the stored trip again, after check-in or a payment came back. */
    fun firstCheckedInLoad() = loadTrip()

    internal fun reportError(throwable: Throwable) {
        // Every request error in this view model ends here; no LiveData changes, so the screen
        // shows nothing for it.
        crashReportManager.log(ErrorReport(0, throwable))
    }

    /**
     * Returns false for a null trip or when every segment is completed. Otherwise all six
     * conditions must hold, so for example a group PNR blocks check-in whatever its flights'
     * status.
     */
    internal fun isCheckInAllowed(trip: Trip?): Boolean {
        trip ?: return false

        val nextFlight = trip.firstSegmentThatHasNotBeenCompleted() ?: return false
        val hasFlightsWithScheduleChange = trip.anyFlightsWithScheduleChange()

        // Any passenger with type code NRS on any flight blocks check-in
        val hasPreselect = trip.flights?.any { flight ->
            flight.passengers?.any { it.typeCode == "NRS" } == true
        } == true

        // Status is checked only on the next open segment, not on later flights.
        return !trip.isGroupPNR &&
                nextFlight.status != "processing-payment" &&
                nextFlight.status != "payment-required" &&
                !hasFlightsWithScheduleChange &&
                !trip.isOutOfSync &&
                !hasPreselect
    }

    /**
     * Needs both isCheckInAllowed and enough whole hours left before departure.
     */
    internal fun isCheckInOpenFor(flight: Flight, trip: Trip): Boolean {
        val depAirport = flight.departureAirport
        // Departures from these airports need more than two hours left instead of one
        val isLongLeadAirport = listOf("CCS", "MAR", "VLN").contains(depAirport)
        val ms = flight.getTimeToDepartureInMillis(timeProvider.now())
        // toHours truncates, so the limits act as whole hours. From CCS, 2h59m gives 2, which is
        // not more than 2, so false; elsewhere, 1h59m gives 1 (false) and 2h05m gives 2 (true). A
        // departed flight gives a negative value and fails.
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val allowed = isCheckInAllowed(trip)
        return allowed && hours > (if (isLongLeadAirport) 2 else 1)
    }

    internal fun trackEvent(name: String) {
        // Every event carries this view model's PNR, not the loaded trip's.
        analyticsRecorder.trackEvent(name, hashMapOf("PNR" to pnr))
    }

    /**
     * The traveler keys are comma-joined; a null key list passes null to CheckIn.
     */
    fun onCheckInClicked() {
        tripLiveData.getValue()?.let { trip ->
            val keys = trip.whoTravelerKeys?.joinToString(",")
            navigationEvent.setValue(ConsumableEvent(CheckIn(trip.pnr, trip.surname, keys)))
        }
        // Tracked even when no trip is loaded and no event was sent.
        trackEvent("TripDetails_CheckIn")
    }

    fun onPaymentClicked() {
        tripLiveData.getValue()?.let { trip ->
            navigationEvent.setValue(ConsumableEvent(PayLater(trip)))
        }
        // Tracked even when no trip is loaded.
        trackEvent("TripDetails_PaymentRequired")
    }

    /**
     * Asks for the booking's upgrade offer (TripDetailsActionAdapter's upgrade kind); its page
     * opens in the browser.
     */
    fun onRequestUpgradeClicked() {
        // Unlike check-in, a missing trip returns before tracking.
        val trip = tripLiveData.getValue() ?: return
        compositeDisposable.add(
            reservationRepository.requestUpgradeToCabin(trip.pnr, trip.lastNameOfFirstPassenger)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigationEvent.setValue(ConsumableEvent(RequestUpgrade(it.offerUrl))) },
                    { reportError(it as Throwable) }
                )
        )
        // Tracked when the request is sent, before any result, so failed requests are counted too.
        trackEvent("TripDetails_UpgradeRequest")
    }

    fun onSeatSelectionClicked(flightKey: String?) {
        // When UiHelpers.isSessionMismatch returns false, only an InvalidSession event goes out
        // and no seat flow starts.
        if (!UiHelpers.isSessionMismatch(pnr, surname)) {
            invalidQueryEvent.setValue(ConsumableEvent(InvalidSession))
            return
        }

        val trip = tripLiveData.getValue() ?: return

        // Without a flight key the next segment that is not completed is used
        val arrayFlight = if (flightKey != null) {
            // An unknown key ends the call silently, with no event and no tracking.
            trip.flights?.find { it.flightKey == flightKey } ?: return
        } else {
            trip.firstSegmentThatHasNotBeenCompleted() ?: return
        }

        // The fallback 0 is used only when flights is null; a key matching the third flight gives
        // 2.
        val legIndex = trip.flights?.indexOf(arrayFlight) ?: 0
        // The departure code comes from the trip's first flight, not the chosen one; with no first
        // flight the call ends.
        val departureCode = trip.flights?.firstOrNull()?.departureCode ?: return

        val event = SeatSelection(
            arrayFlight.isCheckInOpen,
            trip.pnr,
            trip.surname,
            trip.destinationResponse.destinationCode,
            departureCode,
            trip.destinationResponse.destinationCode,
            trip.currency.code,
            legIndex
        )
        navigationEvent.setValue(ConsumableEvent(event))
        trackEvent("TripDetails_SeatSelection")
    }

    /**
     * Reads the stored last-update time through the showUpdated lambda, so each call picks up the
     * current preference value.
     */
    fun refreshTrip() {
        // The label shows when the trips were last stored, as the home and my trips read it, and
        // again once the refresh has stored the trip. It updates even when the refresh is refused.
        val showUpdated = { lastUpdatedHomeText.setValue(formatEpochString(localStorage.getString("home_save_last_update_time"))) }
        showUpdated()
        refreshingState.setValue(true)

        // Drop refresh timestamps older than one minute
        val now = System.currentTimeMillis()
        // At now 100000 with entries 30000, 45000 and 90000, only 30000 is dropped (70000 old); an
        // entry exactly 60000 old is kept.
        while (eighteen.isNotEmpty() && now - eighteen.first() > 60000L) eighteen.removeFirst()

        // The first refresh needs a minute since the last request; later ones are limited to three per minute
        val canRefresh: Boolean
        // With two entries left the refresh is allowed and becomes the third; a fourth within the
        // minute is refused.
        if (firstRequestDone) canRefresh = eighteen.size < 3
        else {
            firstRequestDone = true
            // With lastRequestMillis null, any current time is more than 60000 past 0, so this
            // check passes.
            canRefresh = now - (lastRequestMillis ?: 0L) > 60000L
        }

        // A refused refresh leaves the timestamp deque unchanged.
        if (!canRefresh) {
            refreshingState.setValue(false)
            return
        }

        // Recorded before the request, so the first refresh and any failed one still count toward
        // the limit of three.
        eighteen.add(now)
        compositeDisposable.add(
            obriNoRepository.refreshTrip(pnr, surname, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        refreshingState.setValue(false)
                        // Only success re-reads the stored time; on failure the label keeps the
                        // value shown at the start.
                        showUpdated()
                    },
                    { throwable ->
                        refreshingState.setValue(false)
                        // The error is only logged; nothing tells the user the refresh failed.
                        reportError(throwable)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, and only when a countdown was set.
        timer?.cancel()
    }
}
