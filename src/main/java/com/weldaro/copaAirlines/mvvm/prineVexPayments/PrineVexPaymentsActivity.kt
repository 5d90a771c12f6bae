/*
 * Runs the payment step. onCreate reads the pnr, surname and the selected club and passenger maps,
 * then builds a PaymentCookiesViewModel from the payment URLs, those values and the injected
 * services, and renders PrineVexPaymentsView. The view model drives navigation in two ways: a
 * Success result opens the confirmation activity with the booking data, and the back handler given
 * to the factory closes this activity.
 */
package com.weldaro.copaAirlines.mvvm.prineVexPayments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.boardingpass.InjectedActivity
import app.booking.PrineVexRepository
import app.booking.WebCatalogRepository as WebCatalogDataSource
import app.events2.EventObserver
import checkin.ConfirmationModel
import app.payments.cookies.PaymentCookiesViewModel
import app.payments.cookies.PaymentsDomainInfo
import app.payments.cookies.PaymentsViewModelFactory
import app.session.ProfileProvider
import app.obrino.RemoteConfig
import analytics2.AnalyticsRecorder
import com.mttnow.android.copa.production.R
import logging.ErrorLogger as CrashReportManager
import com.weldaro.copaAirlines.mvvm.tripDetails.ActivityNavigator
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsScreenConstants
import javax.inject.Inject

class PrineVexPaymentsActivity : InjectedActivity(5)  {

    @Inject
    lateinit var prineVexRepository: PrineVexRepository

    @Inject
    lateinit var webCatalogDataSource: WebCatalogDataSource

    @Inject
    lateinit var configRepo: RemoteConfig

    @Inject
    lateinit var sessionManager: ProfileProvider

    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder

    @Inject
    lateinit var crashReportManager: CrashReportManager

    lateinit var viewModel: PaymentCookiesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()
        // Missing or differently typed extras become empty maps, so the factory never receives
        // null selections. The casts are unchecked, as in the selection screens.
        val selectedClub = intent.getSerializableExtra("selectedClub") as? HashMap<String, String> ?: HashMap()
        val selectedPassenger = intent.getSerializableExtra("selectedPassenger") as? HashMap<String, String> ?: HashMap()

        val domainInfo = PaymentsDomainInfo(
            /* homePageUrl = */ "https://" +  getString(R.string.domain_payment),
            /* paymentUrl = */ getString(R.string.payments_url),
            /* myTripsUrl = */ getString(R.string.my_trips_url),
        )

        val factory = PaymentsViewModelFactory(
            /* domainInfo = */ domainInfo,
            /* profileProvider = */ sessionManager,
            /* clubRepo = */ prineVexRepository,
            /* webCatalogDS = */ webCatalogDataSource,
            /* remoteConfig = */ configRepo,
            /* analytics = */ analyticsRecorder,
            /* crashReportManager = */ crashReportManager,
            /* pnr = */ pnr,
            /* surname = */ surname,
            /* selectedClub = */ selectedClub,
            /* selectedPassenger = */ selectedPassenger,
            /* backPressedHandler = */ {
                finish()
            }
        )
        viewModel = ViewModelProvider(this, factory)[PaymentCookiesViewModel::class.java]
        // Only a Success status leads anywhere. Any other status reaching this observer produces
        // no navigation.
        viewModel.result.observe(this, EventObserver { status ->
            when (status) {
                is PrineVexPaymentStatus.Success -> navigateToPrivoVanConfirmation(status, pnr, surname)
            }
        })

        setContent {
            PrineVexPaymentsView(
                viewModel = viewModel,
            )
        }
    }

    /**
     * pnr and surname are passed in from onCreate rather than taken from the status, so the
     * confirmation uses the values this activity was launched with.
     */
    private fun navigateToPrivoVanConfirmation(event: PrineVexPaymentStatus.Success, pnr: String, surname: String) {
        ActivityNavigator.navigateWithTransition(
            activity = this,
            destinationClass = CopaPassConfirmationActivity::class.java,
            configureIntent = { intent ->
                with(TripDetailsScreenConstants) {
                    // The keys come from TripDetailsScreenConstants, so the confirmation activity
                    // has to read the same constants.
                    intent.putExtra(PARAM_SURNAME, surname)
                    intent.putExtra(PARAM_PNR, pnr)
                    intent.putExtra(PARAM_PAYMENT_ITINERARY, event.details)
                    // The confirmation shows the passes of the clubs and travellers paid for.
                    intent.putExtra(SELECTED_CLUB, (event as ConfirmationModel).selectedClub)
                    intent.putExtra(SELECTED_PASSENGER, event.selectedPassenger)
                }
            }
        )
    }

}
