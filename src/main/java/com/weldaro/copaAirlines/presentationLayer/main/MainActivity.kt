/*
 * Hosts the app's bottom-navigation screen. onCreate builds the binding, connects the nav host's
 * controller to the bottom bar, registers four launcher shortcuts and sends the launch intent
 * through handleIntent. handleIntent reads extras (redirect tab, shortcut option, widget
 * destination, push flag), selects a tab and queues follow-up work with postOnAnimation so it runs
 * after the next frame. onActivityResult branches on request code to navigate, start follow-up
 * activities, or merge returned extras into this activity's own intent for the current fragment to
 * read. BannerManager and EventRouter keep global references to this activity, and back presses go
 * through only while it is resumed and the shared store reports ready.
 */
package com.weldaro.copaAirlines.presentationLayer.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity
import com.mttnow.android.copa.production.R
import com.qualtrics.digital.Qualtrics

import javax.inject.Inject

import redirect.ShortcutInitializerRunnable
import redirect.WidgetRedirectionRunnable

import app.booking.LoyaltyRepository

import app.session.ProfileProvider

import app.activity.AppHelper
import app.activity.ActivityTracker

import work.SharedStore

import app.util4.ActivityContextHolder

import app.travelguide.InjectableActivity

import app.ui5.SnackBarData
import app.ui5.ShoppingCartHostView
import app.ui5.ShoppingCartComposeView

import app.obriNo.TripIntentFactory

import app.banner.BannerManager
import app.banner.ScreenHost
import app.banner.BannerActionRunnable
import app.banner.MainPresenter
import app.banner.ShoppingCartState

import app.ui7.BottomNavBinding
import app.banner.MainActivityBindingLambda

import app.ui.theme.AppColors

import analytics.AppUtils

import app.copa.events.EventRouter

import app.service.ErrorReport

import logging.ErrorLogger

/**
 * Registers itself as BannerManager's host in onCreate, so banner callbacks reach whichever
 * instance was created most recently.
 */
class MainActivity : InjectableActivity(6), ScreenHost {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var repoLoyalty: LoyaltyRepository
    @Inject
    lateinit var dialogHelper: ProfileProvider
    /**
     * Created on first access, which is setContentView in onCreate. The cast throws
     * ClassCastException if the lambda with selector 0 returns another type.
     */
    val binding: BottomNavBinding by lazy {
        MainActivityBindingLambda(this, 0).invoke() as BottomNavBinding
    }
    /**
     * True from onResume until onPause. onBackPressed drops back presses while this is false.
     */
    private var resumed = false
    /** The trip screen's (FlightsFragment's) callback; it clears it when its view goes. */
    var flightsCallback: Any? = null
    /**
     * Built lazily from the same lambda with selector 2. onCreate touches it to force creation,
     * and onDestroy calls resetScope on it.
     */
    val viewModel: MainPresenter by lazy {
        MainActivityBindingLambda(this, 2).invoke() as MainPresenter
    }
    @Inject
    lateinit var qualtricsManager: ActivityContextHolder

    /**
     * Does not use this activity's views. It finds the application's currently tracked activity
     * and attaches the cart snackbar to that activity's content view. It returns silently if the
     * application is not a MyApplication, if no activity is tracked, or if there is no content
     * view.
     */
    fun showCartSnackbar() {
        val application = MyApplication.instance as? MyApplication ?: return
        val activity =
            (application.myApplicationLifecycleCallbacks as ActivityTracker).activity ?: return
        val contentView = activity.findViewById<View>(android.R.id.content) ?: return

        // The search starts at the content view, so a content FrameLayout is returned at once. The
        // cart's visibility is copied from ShoppingCartState when the snackbar is built and is not
        // updated afterwards.
        ShoppingCartHostView(contentView.findCoordinatorLayout()!!, ShoppingCartComposeView(contentView.context).apply {
            setShoppingCartVisible(ShoppingCartState.isVisible)
        }).apply {
            setDuration(7000)
            setAnimationMode(1)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This is a static reference that each new instance overwrites.
        BannerManager.host = this
        BannerManager.setAnimationBannerStart(false)
        // When the root has no LayoutTransition, no transition listener is added.
        binding.root.layoutTransition?.addTransitionListener(BannerManager.transitionListener)
        // Touches the lazy property only to create the presenter early.
        viewModel
        val host = supportFragmentManager.findFragmentById(
            R.id.navHostFragment
        ) as NavHostFragment?

        if (host != null) {
            val navController = host.navController

            NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
            // This replaces the listener that setupWithNavController installed. The boolean
            // returned by onNavDestinationSelected decides whether the tapped item is shown as
            // selected.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        // Runs only on a fresh start. After recreation the launch intent is not handled again;
        // later intents come through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        // setDynamicShortcuts replaces every existing dynamic shortcut. It returns false, for
        // example under rate limiting, and nothing is retried in that case.
        getSystemService(ShortcutManager::class.java)?.let { shortcutManager ->

            val result = shortcutManager.setDynamicShortcuts(
                listOf(
                    createShortcut(
                        context = this,
                        destination = R.id.bookingPanelFragment,
                        option = ShortcutType.BOOKING,
                        shortLabel = R.string.quick_actions_booking,
                        iconId = R.drawable.ic_shortcut_booking
                    ),
                    createShortcut(
                        context = this,
                        destination = R.id.homeFragment,
                        option = ShortcutType.CHECK_IN,
                        shortLabel = R.string.quick_actions_check_in,
                        iconId = R.drawable.ic_shortcut_check_in
                    ),
                    createShortcut(
                        context = this,
                        destination = R.id.homeFragment,
                        option = ShortcutType.MY_TRIPS,
                        shortLabel = R.string.quick_actions_my_trips,
                        iconId = R.drawable.ic_shortcut_my_trips
                    ),
                    createShortcut(
                        context = this,
                        destination = R.id.homeFragment,
                        option = ShortcutType.FLIGHT_STATUS,
                        shortLabel = R.string.quick_actions_flight_status,
                        iconId = R.drawable.ic_shortcut_flight_status
                    )
                )
            )

            if(!result) {
                // Logs the rate-limit flag and the per-activity maximum so a rejected update can
                // be diagnosed.
                ErrorLogger.instance.log(ErrorReport(1,
                    Throwable("isRateLimitingActive=${shortcutManager.isRateLimitingActive} ," +
                            "maxShortcutCountPerActivity=${shortcutManager.maxShortcutCountPerActivity}")))
            }

        }

        // This is a global handler that captures this activity. Each onCreate replaces the
        // previous instance's handler.
        EventRouter.handler = {
            showCartSnackbar()
        }
        // Initialises Qualtrics on every create, with an empty completion callback.
        qualtricsManager.run {
            Qualtrics.instance().initializeProject("YOUR_BRAND_ID",
                "YOUR_PROJECT_ID",
                context) {
            }
        }
    }

    override fun onDestroy() {
        // Resets the presenter's scope before the framework tears the activity down.
        viewModel.resetScope()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent(), so the new intent is passed in directly.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Both onPause and onResume switch banner animation off.
        BannerManager.setAnimationBannerStart(false)
        this.resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        BannerManager.setAnimationBannerStart(false)
        // Checks Play Services availability on every resume.
        AppUtils.checkPlayServices(this@MainActivity)
        // Posted so the banner action runs after the next animation frame, once layout has
        // settled.
        binding.root.postOnAnimation(BannerActionRunnable(this, 1))
    }


    /**
     * The order of steps matters. Extras are read and consumed first, then a tab is selected, and
     * only then is shortcut or widget work posted, so that it runs after the tab change.
     */
    fun handleIntent(intent: Intent?) {
        // Bundle.getInt gives 0 for a missing key, so the key is checked first; this is null when
        // there is no intent, no extras or no redirect key.
        val destinationId = intent?.extras?.takeIf { it.containsKey("redirectNavigationTo") }
            ?.getInt("redirectNavigationTo")

        // Matches the extra against the enum names. For example, "BOOKING" gives
        // ShortcutType.BOOKING. An unknown name gives null, but the extra is still removed.
        val shortcutEnum =
            intent?.extras?.getString("shortcut_options")?.let { value ->
                intent.removeExtra("shortcut_options")
                ShortcutType.values().firstOrNull { it.name == value }
            }
        // The widget extra is removed only when AppUtils finds a destination. Removing consumed
        // extras means a later call with the same Intent object will not repeat the redirect.
        val widgetAction: WidgetRedirectType? =
            intent?.extras?.let { extras ->
                AppUtils.getWidgetDestination(extras) as WidgetRedirectType?
            }?.let {
                intent.removeExtra("WIDGET_DESTINATION_KEY")
                it
            }

        if (destinationId != null) {
            // Setting selectedItemId fires the item-selected listener, which performs the
            // navigation.
            binding.bottomNavigation.selectedItemId = destinationId
        } else {
            // With no nav host this returns early. The push tracking, the posted shortcut or
            // widget work and the shortcut tracking below are then skipped.
            val host = supportFragmentManager.findFragmentById(
                R.id.navHostFragment
            ) as NavHostFragment? ?: return
            val navController = host.navController
            // Selects the home tab only when another screen is showing, to avoid reselecting home.
            if (navController.currentDestination?.id != R.id.homeFragment) {
                binding.bottomNavigation.selectedItemId = R.id.homeFragment
            }
        }

        val comeFromPushNotification =
            intent?.extras?.getBoolean("comeFromPushNotification", false) ?: false

        // The flag is removed so that handling the same intent again does not record the push
        // event twice.
        if (comeFromPushNotification) {
            intent?.removeExtra("comeFromPushNotification")
            AppUtils.trackActivityEvent(this, "Acionable_Notification_Push", null)
        }

        shortcutEnum?.let {
            binding.root.postOnAnimation(ShortcutInitializerRunnable(this, it))
        }
        widgetAction?.let {
            binding.root.postOnAnimation(WidgetRedirectionRunnable(this, it))
        }
        // Called even when the shortcut is null, so the presenter also sees launches without a
        // shortcut.
        viewModel.trackShortcutOptionChoose(shortcutEnum)
    }

    /**
     * Hides the banner when no id is given, or when the id equals the close button's tag; && binds
     * tighter than ||. Equality uses the boxed value, so the tag must be a Long: id 5 matches tag
     * 5L but not Int 5, and a null tag never matches.
     */
    fun hideBanner(bannerId: Long?) {
        if (bannerId == null || binding.bannerClose.tag != null && bannerId == binding.bannerClose.tag) {
            binding.banner.postOnAnimation(BannerActionRunnable(this, 0))
        }
    }

    fun updateStatusBarColor() {
        if (binding.banner.visibility == View.VISIBLE) {
            // While the banner is visible, its background must be a ColorDrawable, or this cast
            // throws.
            window.statusBarColor = (binding.banner.background as ColorDrawable).color
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.transp)
        }
    }

    // Nearest CoordinatorLayout or content frame; otherwise the outermost FrameLayout passed on the way up
    private fun View.findCoordinatorLayout(): ViewGroup? {
        var currentView: View? = this
        var fallback: ViewGroup? = null
        while (currentView != null) {
            if (currentView is CoordinatorLayout) {
                return currentView
            } else if (currentView is FrameLayout) {
                if (currentView.id == android.R.id.content) {
                    return currentView
                }
                fallback = currentView
            }

            // The walk ends when the parent is not a View, which happens at the root of the
            // window's view hierarchy.
            currentView = currentView.parent as? View
        }
        return fallback
    }

    /**
     * Each branch handles one request code. Most branches act only on RESULT_OK, and only one
     * branch runs per result. Nothing happens if the nav host is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val host = supportFragmentManager.findFragmentById(
            R.id.navHostFragment
        ) as NavHostFragment? ?: return

        val navController = host.navController

        when {
            requestCode == 1007 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.myTripsFragment) {
                    val extras = data?.extras ?: return
                    // getString with a default returns the default rather than null for a missing
                    // key. The surname falls back to empty.
                    val pnr = extras.getString("pnr", "") ?: return
                    val surname = extras.getString("surname", "") ?: ""
                    // Opens trip details only when My Trips is the current screen.
                    startActivity(TripIntentFactory.tripDetailsIntent(pnr, surname, this, true, false, null, null, 224))
                }
            }
            requestCode == 1020 &&
                    resultCode == Activity.RESULT_OK -> {
                val extras = data?.extras ?: return
                val pnr = extras.getString("pnr", "") ?: return
                val surname = extras.getString("surname", "") ?: ""
                // Unlike request code 1007, this opens trip details without checking the current
                // screen, and passes different flag and last-argument values.
                startActivity(TripIntentFactory.tripDetailsIntent(pnr, surname, this, true, true, null, null, 192))
            }
            requestCode == 1010 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.bookingPanelFragment &&
                    data != null &&
                    data.extras != null
                ) {
                    // putExtras merges the returned extras into this activity's own intent and
                    // overwrites any keys already there. The booking panel can then read them from
                    // the activity's intent.
                    intent?.putExtras(data.extras!!)
                }
            }
            requestCode == 1011 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.bookingPanelFragment &&
                    data != null &&
                    data.extras != null
                ) {
                    intent?.putExtras(data.extras!!)
                }
            }
            requestCode == 1016 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.bookingPanelFragment &&
                    data != null &&
                    data.extras != null
                ) {
                    intent?.putExtras(data.extras!!)
                }
            }
            requestCode == 1001 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    val extras = data?.extras
                    // If the result had no extras, nothing is added and the navigation gets null
                    // arguments.
                    extras?.putString(
                        "parent",
                        "fragment_home"
                    )
                    navController.navigate(
                        R.id.action_homeFragment_to_flightStatusFragment,
                        extras
                    )
                }
            }
            requestCode == 1006 &&
                    resultCode == Activity.RESULT_OK -> {
                val extraData = data?.extras
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    // The argument passed is always the negation of true, so the trips screen
                    // receives focus_accessibility_in_title = false.
                    val focusAccessibilityInTitleHasBeenCalled = true
                    val arguments = Bundle()
                    arguments.putBoolean(
                        "focus_accessibility_in_title",
                        !focusAccessibilityInTitleHasBeenCalled
                    )

                    // get() returns Any?, so this matches only a stored Boolean true. A missing
                    // key or a string "true" goes to My Trips.
                    if (extraData?.get("isPastTrip") == true) {
                        navController.navigate(
                            R.id.action_homeFragment_to_pastTripsFragment,
                            arguments
                        )
                    } else {
                        navController.navigate(
                            R.id.action_homeFragment_to_myTripsFragment,
                            arguments
                        )
                    }
                } else if (navController.currentDestination?.id == R.id.myTripsFragment &&
                    extraData?.get("isPastTrip") == true
                ) {
                    // From My Trips, past trips open without the accessibility argument.
                    navController.navigate(R.id.action_myTripsFragment_to_pastTripsFragment)
                }
            }
            requestCode == 1004 &&
                    resultCode == Activity.RESULT_OK -> {

                // Checks only that the key is present, whatever its value.
                val gotoContactUs =
                    data?.extras?.containsKey("go_to_contact_us") == true

                if (gotoContactUs) {
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        navController.navigate(
                            R.id.action_homeFragment_to_contactUsFragment
                        )
                    }
                } else {
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        navController.navigate(
                            R.id.action_homeFragment_to_checkInFragment,
                            data?.extras
                        )
                    }
                }
            }
            requestCode == 1005 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.contactUsFragment) {
                    // Passes the returned extras as arguments to the contact-us fragment currently
                    // shown in the nav host.
                    host.childFragmentManager.primaryNavigationFragment?.arguments = data?.extras
                }
            }
            requestCode == 1014 &&
                    resultCode == Activity.RESULT_OK -> {
                // This result chains into the booking web view. Its own result returns under 1013
                // and is handled below.
                val intent = Intent(
                    this,
                    BookingWebViewActivity::class.java
                )
                data?.extras?.let {
                    intent.putExtras(it)
                }
                startActivityForResult(
                    intent,
                    1013
                )
            }
            // The only branch that accepts any result code. RESULT_OK goes home only from the
            // booking panel. Result code 2 shows the error banner whatever screen is current. Any
            // other combination does nothing.
            requestCode == 1013 -> {
                if (navController.currentDestination?.id == R.id.bookingPanelFragment &&
                    resultCode == Activity.RESULT_OK
                ) {
                    navController.navigate(R.id.homeFragment)
                } else if (resultCode == 2) {
                    AppHelper.showBanner(
                        this,
                        SnackBarData(
                            R.drawable.ic_error_filled_snackbar,
                            getString(R.string.banner_content_ibe_error),
                            AppColors.paletteColorWhite,
                            AppColors.paletteColorL
                        )
                    )
                }
            }
            requestCode == 1018 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.travelGuideFragment) {
                    navController.navigate(
                        R.id.action_travelGuideFragment_to_checkInFragment,
                        data?.extras
                    )
                }
            }
            requestCode == 1019 &&
                    resultCode == Activity.RESULT_OK -> {
                // Replaces the activity's intent with the returned data, which may be null. Later
                // reads of intent see this result.
                intent = data
            }

            requestCode == 1021 &&
                    resultCode == Activity.RESULT_OK -> {
                // When redirect_to_contact_us is true, nothing happens here. Otherwise the
                // pay-later web view opens, and its result returns under 1022.
                val gotoContactUs = data?.extras?.getBoolean("redirect_to_contact_us") == true
                if (!gotoContactUs) {
                    val intent = Intent(
                        this,
                        PayLaterWebViewActivity::class.java
                    )
                    data?.extras?.let {
                        intent.putExtras(it)
                    }
                    startActivityForResult(
                        intent,
                        1022
                    )
                }
            }
            requestCode == 1022 &&
                    resultCode == Activity.RESULT_OK -> {
                if (data != null && data.extras != null) {
                    // Unlike the booking-panel branches, this merge does not check the current
                    // screen.
                    intent?.putExtras(data.extras!!)
                }
            }
            requestCode == 1009 &&
                    resultCode == Activity.RESULT_OK -> {
                if (navController.currentDestination?.id == R.id.bookingPanelFragment &&
                    data != null &&
                    data.extras != null
                ) {
                    // Same merge as request codes 1010, 1011 and 1016: only while the booking
                    // panel is current and the result carries extras.
                    intent?.putExtras(data.extras!!)
                }
            }
        }
    }

    override fun onBackPressed() {
        var propagateEvent = true //If failed always return default value
        try {
            // Back is blocked only when the shared store holds a BannerReadiness whose isReady()
            // returns false. Any other store value, or an exception, lets back through.
            propagateEvent = (SharedStore.current as? app.banner.BannerReadiness)?.isReady() ?: true
        } catch(e: Exception) {
        }
        // Back is also ignored while the activity is not resumed.
        if (propagateEvent && resumed) {
            super.onBackPressed()
        }
    }

}
