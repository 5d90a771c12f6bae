/*
 * Shows the home screen as a Compose view backed by HomeViewModel, built from injected
 * repositories and services plus launch arguments. While creating the view it records an analytics
 * event, may look up a trip tied to a notification message, and decides whether to prompt for
 * notifications. It also wires view model and banner streams to HomeEventHandler and follows a
 * pending widget redirect. Trip details open through TripIntentFactory, either from a widget or
 * from the SollaVan result. The prompt counter and the last prompt time are stored as strings in
 * PreferenceWriter.
 */
package com.weldaro.copaAirlines.mvvm.home

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.AppUtils
import sollavan.SollaVanContract
import app.obriNo.TripIntentFactory
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import app.home.HomeEventHandler
import app.home.HomeViewModel
import app.home.HomeViewModelFactory
import app.home.HomeViewModelObserver
import navigation.Dismiss
import navigation.Home
import app.booking.ContentsRepository
import app.booking.TripRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.boardingpass.DefaultErrorHandler
import app.obrino.RemoteConfig
import app.renewal.RenewalDialogFactory
import app.paylater3.UiHelpers
import app.util4.ConnectivityObserver
import analytics2.AnalyticsRecorder
import logging.ErrorLogger as CrashReportManager
import app.util4.TimeProvider
import app.session.ProfileProvider
import app.prefs.PreferenceWriter
import app.banner.BannerListener
import app.banner.BannerActionListener
import app.banner.BannerManager
import app.banner.BannerState
import app.events2.ConsumableEvent
import app.events2.EventObserver
import app.home.InjectableFragment
import app.media.ModeHolder

@AndroidEntryPoint
class HomeFragmentNew : InjectableFragment(0), BannerListener, BannerActionListener {

    /**
     * Assigned in onCreateView; openTripWidget reads it, so it must not run before the view has
     * been created.
     */
    lateinit var viewModel: HomeViewModel
    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder
    @Inject
    lateinit var crashReportManager: CrashReportManager
    @Inject
    lateinit var localStorage: PreferenceWriter
    @Inject
    lateinit var sessionManager: ProfileProvider
    @Inject
    lateinit var obriNoRepository: TripRepository
    @Inject
    lateinit var contentsRepository: ContentsRepository
    @Inject
    lateinit var repoRemoteConfig: RemoteConfig
    @Inject
    lateinit var networkUtils: ConnectivityObserver

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * Registered at construction because androidx requires the launcher to exist before the
     * fragment is created.
     */
    val resultLauncher =
        registerForActivityResult(SollaVanContract(), ActivityResultCallback<Any?> { result ->
            // The trip SollaVan hands back (pnr and surname) opens in trip details when both are set.
            val pair = result as Pair<*, *>?
            val first = pair?.first as String?
            val second = pair?.second as String?
            if (!first.isNullOrBlank() && !second.isNullOrBlank()) openTripDetails(first, second, Bundle())
        })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passed to the factory as the scroll flag; a missing arguments bundle counts as false.
        val scroll = arguments?.getBoolean("comeFromPushNotification") ?: false
        val widgetTranslationType = arguments?.getString("messageType")
        val messageId = arguments?.getString("messageId")
        val context = requireContext()
        // Evaluated on every view creation, but the factory only uses it when no view model exists
        // yet.
        val isRenewRequired = RenewalDialogFactory(context).shouldShowRenewalDialog()
        // The push flag, and the widget key below, are removed once read, so a later onCreateView
        // for this fragment does not scroll or redirect again.
        if (scroll) arguments?.remove("comeFromPushNotification")
        viewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(
                obriNoRepository,
                contentsRepository,
                analyticsRecorder,
                crashReportManager,
                localStorage,
                sessionManager,
                ModeHolder.getNotificationsDatabase(appContext),
                networkUtils,
                scroll,
                isRenewRequired,
                repoRemoteConfig
            )
        ).get(HomeViewModel::class.java)
        viewModel.analyticsRecorder.trackEvent("Home_View", null)

        // Runs on every view creation, so the counter check below is repeated each time the view
        // is rebuilt.
        viewModel.handleNotificationNavigation(widgetTranslationType, messageId)

        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(HomeEventHandler(this, 0))
        )

        // incNotificationsPopup posts Dismiss here, so the notification prompt reaches
        // HomeEventHandler through this observer.
        viewModel.promotionsLive.observe(viewLifecycleOwner, EventObserver(HomeEventHandler(this, 1)))

        val hostContext = this.context
        // The banner is refreshed only when the fragment is attached, a seat map session exists
        // and no banner is showing.
        if (hostContext != null && UiHelpers.seatMapSession != null && !BannerState.bannerVisible) {
            BannerManager.refreshBanner(BannerManager.INSTANCE, hostContext as ContextWrapper)
        }

        // Each value goes straight to the handler, not through EventObserver as the view model
        // streams do.
        BannerState.nkoBannerLiveData.observe(viewLifecycleOwner, Observer<Any?> { HomeEventHandler(this, 2).invoke(it) })

        // Any result posted under this key refreshes the view model; the bundle is ignored.
        setFragmentResultListener("refreshAfterWCI") { _, _ ->
            viewModel.refreshAfterWCI()
        }

        // A pending widget redirect is followed once.
        val widgetNavigation =
            AppUtils.getWidgetDestination(arguments) as WidgetRedirectType?
        widgetNavigation?.let {
            arguments?.remove("WIDGET_DESTINATION_KEY")
            openTripWidget(it)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                HomeScreen(viewModel = viewModel)
            }
        }
    }


    /**
     * Extras are added after TripIntentFactory builds the intent, so a key in extras replaces one
     * of the same name set by the factory; the SollaVan callback passes an empty bundle.
     */
    fun openTripDetails(pnr: String, surname: String, extras: Bundle) {
        val tripDetailsIntent =
            TripIntentFactory.tripDetailsIntent(
                pnr,
                surname,
                requireContext(),
                false, false, null, null, 232
            )
        tripDetailsIntent.putExtras(extras)
        startActivity(tripDetailsIntent)
    }

    /**
     * Counts one more prompt, stamps the current time, then posts Dismiss to promotionsLive. An
     * empty stored counter counts as 0, so the first call stores "1"; a stored value that is not a
     * number makes toInt throw.
     */
    private fun HomeViewModel.incNotificationsPopup(localStorage: PreferenceWriter) {
        val localStorageNotificationsCounter =
            localStorage.getString("aks_enable_notification_count")
                .let { if (it.isEmpty()) 0 else it.toInt() }
        localStorage.storeString("aks_enable_notification_count", (localStorageNotificationsCounter + 1).toString())
        localStorage.storeString("aks_enable_notification_last_time", System.currentTimeMillis().toString())
        promotionsLive.value = ConsumableEvent(Dismiss.INSTANCE)
    }

    private fun HomeViewModel.handleNotificationNavigation(widgetTranslationType: String?, messageId: String?) {
        // The message lookup is skipped for the two listed types and when messageId is null.
        // Results and errors go to HomeViewModelObserver, and the subscription joins
        // compositeDisposable, so disposing that cancels the lookup.
        if (widgetTranslationType !in listOf("CMIMILESEXPIRATIONREMINDER", "CMISTATUSCHANGE") &&
            messageId != null
        ) {
            obriNoRepository.getByMessageId(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeViewModelObserver(this, 1), HomeViewModelObserver(this, 2))
                .addTo(compositeDisposable)
        }

        // Empty stored values mean no prompt yet: time 0 and counter 0.
        val lastNotificationDate =
            localStorage.getString("aks_enable_notification_last_time")
                .let { if (it.isEmpty()) 0L else it.toLong() }
        val localStorageNotificationsCounter =
            localStorage.getString("aks_enable_notification_count")
                .let { if (it.isEmpty()) 0 else it.toInt() }
        // After the first prompt, ask again once 60 days have passed, after the second once 120 days have passed
        if (localStorageNotificationsCounter != 0) {
            // Example: with counter 1 and the last prompt at time T, once now passes T + 5.184E9
            // and check-in is not enabled, the prompt shows and the counter becomes 2. With
            // counter 3 or more neither condition matches, so no further prompts appear.
            if ((lastNotificationDate + 5.184E9 < System.currentTimeMillis()
                        && localStorageNotificationsCounter == 1 && !isCheckInEnabled) ||
                (lastNotificationDate + 1.0368E10 < System.currentTimeMillis()
                        && localStorageNotificationsCounter == 2 && !isCheckInEnabled)
            ) incNotificationsPopup(localStorage)
        } else {
            // With counter 0 the first prompt shows at once, whatever the check-in state.
            incNotificationsPopup(localStorage)
        }
    }

    fun openTripWidget(widgetRedirectType: WidgetRedirectType) {
        // AddTrip records the widget event, posts Home and then records Home_AddTrip. TripDetail
        // loads that trip. Any other type does nothing.
        val isAddTrip = widgetRedirectType == WidgetRedirectType.AddTrip
        val recorder = viewModel.analyticsRecorder
        if (isAddTrip) {
            recorder.trackEvent("Widget_AddTrip", null)
            viewModel.navigationEvents.value = ConsumableEvent(Home.INSTANCE)
            recorder.trackEvent("Home_AddTrip", null)
        } else if (widgetRedirectType is WidgetRedirectType.TripDetail) {
            recorder.trackEvent("WIDGET_TRIPDETAILS", null)
            // firstOrError keeps only the first emission and turns an empty stream into an error.
            // DefaultErrorHandler receives that error as well as any loading error.
            viewModel.obriNoRepository.getTrip2(false, false, widgetRedirectType.pnr, widgetRedirectType.surname)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeViewModelObserver(viewModel, 13), DefaultErrorHandler)
                .addTo(viewModel.compositeDisposable)
        }
    }

    companion object {
        // Read by the event handlers before they start a screen; it carries no value.
        const val defaultCode = 0
    }
}
