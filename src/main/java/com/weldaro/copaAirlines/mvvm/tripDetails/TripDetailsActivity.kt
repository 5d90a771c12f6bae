/*
 * Shows a trip's details in Compose and routes everything the screen launches. onCreate reads pnr,
 * surname and flightKey from the intent, may open flight details on top, and builds
 * TripDetailsViewModel. It then connects the view model's event LiveData to
 * TripDetailsEventHandler instances. Results come back through the registered launchers and
 * through onActivityResult, and several of them end in firstCheckedInLoad or refreshTrip. Each
 * time the screen resumes, onResume pushes the shopping cart amount and list state into the view
 * model. openFromPush acts on push flags once the trip has loaded.
 */
package com.weldaro.copaAirlines.mvvm.tripDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsRecorder
import app.booking.ReservationRepository
import app.booking.PrineVexRepository
import app.booking.NotificationsDataSource
import app.booking.StoreFrontRepository
import app.booking.TripRepository
import app.booking.WebCatalogRepository
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.countactUs.ContactUsActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity
import com.mttnow.android.copa.production.R
import app.boardingpass.InjectedActivity
import logging.ErrorLogger as CrashReportManager
import app.events2.ConsumableEvent
import app.events2.EventObserver
import javax.inject.Inject
import app.model.event.BaggageInformation
import app.model.event.ShoppingCart
import app.model.event.ShowPuaModal
import app.model.event.TripPreparation
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import app.paylater3.UiHelpers
import app.prefs.PreferenceWriter
import app.tripdetails.InsetsListener
import app.tripdetails.TripDetailsEventHandler
import app.tripdetails.TripDetailsViewModel
import app.tripdetails.TripDetailsViewModelFactory
import app.raltemex.ShoppingCartSummaryContract
import upgrade.UpgradeModalResultContract
import app.util4.PermissionRequestContract
import app.util4.TimeProvider

class TripDetailsActivity : InjectedActivity(10) {

    @Inject
    lateinit var obriNoRepository: TripRepository

    @Inject
    lateinit var webCatalogRepository: WebCatalogRepository

    @Inject
    lateinit var reservationRepository: ReservationRepository

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder

    @Inject
    lateinit var crashReportManager: CrashReportManager

    @Inject
    lateinit var localStorage: PreferenceWriter

    @Inject
    lateinit var repoStorefronts: StoreFrontRepository

    @Inject
    lateinit var notificationsRepo: NotificationsDataSource

    @Inject
    lateinit var prineVexRepository: PrineVexRepository

    lateinit var viewModel: TripDetailsViewModel

    val cartSummaryLauncher = registerForActivityResult(ShoppingCartSummaryContract()) {

    }

    /**
     * Launchers are registered as property initializers, before the activity starts, as
     * registerForActivityResult requires.
     */
    // Its one launch is the calendar helper's permission request (n0_2.s hands it the trip and the calendar permissions).
    val payLaterLauncher = registerForActivityResult(PermissionRequestContract()) {
        // Only a true result triggers the reload; any other outcome leaves the trip as it was
        // loaded.
        if (it == true) {
            viewModel.firstCheckedInLoad()
        }
    }

    /**
     * Uses the same rule for the upgrade modal: a reload happens only when the result is true.
     */
    val paymentLauncher = registerForActivityResult(UpgradeModalResultContract()) {
        if (it == true) {
            viewModel.firstCheckedInLoad()
        }
    }

    /**
     * Pairs hold with slide_down, mirroring the slide_up entry in onCreate, so the screen slides
     * down when it closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A check-in modal result reloads whatever its result code, including a cancel, and
        // returns before the result-code switch.
        if (requestCode == CHECK_IN_MODAL_REQUEST_CODE) {
            viewModel.firstCheckedInLoad()
            return
        }

        // Every other request code is acted on only for RESULT_OK; canceled results are ignored.
        when(resultCode) {
            Activity.RESULT_OK -> when(requestCode) {
                1018 -> viewModel.refreshTrip()
                // Result of the flight details screen opened from openFlightDetails
                1019 -> setIntent(intent)
                PAY_LATER_REQUEST_CODE -> {
                    // A missing intent, missing extras or a missing key all count as false.
                    val redirectToContactUs = intent?.extras?.getBoolean("redirect_to_contact_us") ?: false
                    // When the flag is true, the user goes to Contact Us. Otherwise every returned
                    // extra is forwarded to the pay-later web view, whose result comes back under
                    // OPEN_PAYMENT_PAGE.
                    if (redirectToContactUs) {
                        startActivity(Intent(this, ContactUsActivity::class.java))
                    } else {
                        val paymentPageIntent = Intent(this, PayLaterWebViewActivity::class.java)
                        intent?.extras?.let { paymentPageIntent.putExtras(it) }
                        startActivityForResult(paymentPageIntent, OPEN_PAYMENT_PAGE)
                    }
                }
                OPEN_PAYMENT_PAGE -> {
                    // Without extras nothing happens. With extras, they are merged into this
                    // activity's intent, overwriting keys with the same name, and then the trip is
                    // reloaded.
                    val bundle = intent?.extras ?: return
                    getIntent()?.putExtras(bundle)
                    viewModel.firstCheckedInLoad()
                }
            }
        }
    }

    /**
     * Back navigation uses the same slide-down exit as finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.hold)
        window.decorView.setOnApplyWindowInsetsListener(InsetsListener(this))

        // Missing extras become empty strings; an empty flightKey means no single flight was
        // targeted.
        val pnr: String = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()
        val flightKey = intent.getStringExtra("flightKey").orEmpty()

        // Always yields a Bundle, so openFlightDetails can copy the extras without a null check.
        val extras = extrasOrEmpty()

        // With a flight key, flight details opens on top at once; this runs on the first onCreate
        // only, before the view model exists.
        if (savedInstanceState == null && flightKey.isNotEmpty()) {
            openFlightDetails(extras, pnr, surname, flightKey)
        }

        // The view model is built after any flight details launch. The same instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this, TripDetailsViewModelFactory(pnr, surname, flightKey, obriNoRepository, webCatalogRepository, reservationRepository, timeProvider, analyticsRecorder, crashReportManager, localStorage, repoStorefronts, notificationsRepo, prineVexRepository))[TripDetailsViewModel::class.java]

        viewModel.trackEvent("TripDetails_View")

        viewModel.navigationEvent.observe(this, EventObserver(TripDetailsEventHandler(this, 0)))
        viewModel.invalidQueryEvent.observe(this, EventObserver(TripDetailsEventHandler(this, 1)))
        viewModel.shoppingCartEvent.observe(this, EventObserver(TripDetailsEventHandler(this, 1)))
        // This runs on every non-null trip emission, such as after refreshTrip. Because
        // openFromPush removes each flag when it reads it, later emissions open nothing again
        // unless a new intent carries the flags.
        viewModel.tripLiveData.observe(this) { trip -> if (trip != null) openFromPush(trip, flightKey) }

        setContent {
            TripDetailsScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()

        // A true needFocusOnShoppingCart disables the list. The extra is removed at the end of
        // onResume, so it affects only one resume: the next resume finds it missing, reads false
        // and enables the list.
        val listDiasabled = intent?.getBooleanExtra("needFocusOnShoppingCart", false)
        if (listDiasabled != null) {
            viewModel.isListEnabled.value = !listDiasabled
        } else {
            viewModel.isListEnabled.value = true
        }

        // The amount is fetched again on every resume. The event carries true only for a non-empty
        // amount: null or "" gives ShoppingCart(false).
        val amount = UiHelpers.getShoppingCartAmount(viewModel.pnr, viewModel.surname)
        viewModel.shoppingCartAmount.value = amount
        viewModel.shoppingCartEvent.value = ConsumableEvent(ShoppingCart(!amount.isNullOrEmpty()))
        intent?.removeExtra("needFocusOnShoppingCart")
    }

    /**
     * A push's flags (put by the home tab's notification handling) open what the push is about once
     * the trip is loaded; each is removed when read, so it applies once. The upgrade modal of a push
     * for one flight is left to flight details, which opens on top with the same extras.
     */
    private fun openFromPush(trip: Trip, flightKey: String) {
        // Reads a boolean extra, then removes it; a missing key reads as false.
        fun flag(key: String) = intent.getBooleanExtra(key, false).also { intent.removeExtra(key) }
        // Picks the flight whose key matches flightKey and falls back to the first flight; the
        // result is null when the trip has no flights.
        val flight = trip.flights?.firstOrNull { it.flightKey == flightKey } ?: trip.flights?.firstOrNull()
        // The flags are checked independently and in this order, so one push can trigger several
        // actions in a single pass.
        if (flag("openTripPreparation")) viewModel.navigationEvent.value = ConsumableEvent(TripPreparation(trip.pnr, trip.surname))
        if (flag("openPayLater")) viewModel.onPaymentClicked()
        if (flag("openSeatMap")) viewModel.onSeatSelectionClicked(flight?.flightKey)
        // flag() is evaluated first, so the key is consumed even when no flight exists and nothing
        // opens.
        if (flag("openBaggageAllowance") && flight != null) viewModel.navigationEvent.value = ConsumableEvent(BaggageInformation(trip.pnr, flight.flightKey))
        // The PUA modal opens here only when no flightKey was given, the trip has a messageId and
        // a flight was found; the flag is consumed in every case.
        if (flag("openPuaFromNotification") && flightKey.isEmpty() && trip.messageId != null && flight != null) {
            viewModel.invalidQueryEvent.value = ConsumableEvent(ShowPuaModal(trip.messageId, flight.status, flight.airlineCode,
                flight.flightNumber, flight.flightDate, trip.destinationResponse.destinationDescription))
        }
    }

    fun extrasOrEmpty(): Bundle = if (intent != null && intent.extras != null) intent.extras ?: Bundle() else Bundle()

    /**
     * Vibrates, then opens flight details with all current extras. It overrides pnr and surname
     * and adds flightKeyArg; the result returns as 1019 and replaces this activity's intent.
     */
    fun openFlightDetails(extras: Bundle, pnr: String, surname: String, flightKey: String) {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // Vibrator.vibrate takes a duration in milliseconds, so HAPTIC_DELAY gives a 300 ms
            // pulse.
            vibrator.vibrate(HAPTIC_DELAY.toLong())
        }

        val intent = Intent(this, FlightDetailsActivity::class.java)
        intent.putExtras(extras)
        intent.putExtra("pnr", pnr)
        intent.putExtra("surname", surname)
        intent.putExtra("flightKeyArg", flightKey)
        startActivityForResult(intent, 1019)
    }

    companion object {
        /**
         * These request codes are matched in onActivityResult alongside 1018 and 1019, so every
         * code must stay distinct. CHECK_IN_MODAL_REQUEST_CODE is tested before the result code.
         */
        private const val CHECK_IN_MODAL_REQUEST_CODE = 1023
        private const val HAPTIC_DELAY = 300
        private const val PAY_LATER_REQUEST_CODE = 1021
        private const val OPEN_PAYMENT_PAGE = 1022
    }
}
