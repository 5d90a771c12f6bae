/*
 * Runs the landing screen, with a panning background image and buttons to skip, log in or sign up.
 * onCreate sizes the spacers to the system bars, starts the background animation and asks the
 * presenter's config repository for remote config. That fetch runs on the io scheduler, and its
 * success and error go to the two LandingPageResultHandler kinds. The login subscription lives in
 * this activity's own holder, and the config subscription lives in the presenter's holder.
 * onDestroy detaches the view and clears both holders.
 */
package com.weldaro.copaAirlines.presentationLayer.landingPage

import app.service.ErrorReport
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar
import analytics.AppUtils
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.singUp.SingUpActivity
import com.mttnow.android.copa.production.R
import app.booking.LoyaltyRepository
import app.booking.LogoutRepository as LoyaltyRepositoryImpl
import app.data.tasks.FunctionAdapter
import util.DbUtil
import app.obrino.RemoteConfig
import app.fetching.ConfigFetcher as RemoteConfigRepository
import app.util4.SubscriptionHolder
import app.travelguide.InjectableActivity
import logging.ErrorLogger
import app.landing.LandingPageInitializer
import app.landing.LandingPageNetworkListener
import app.landing.LandingPageResultHandler
import app.landing.LandingPageTask
import app.landing.LandingPageView
import app.api.callbacks.ConnectivityState as ListenerRegistry
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.ui7.TripCardBinding

class LandingPageActivity : InjectableActivity(5), LandingPageView, View.OnClickListener {

    /**
     * These lateinit fields must be assigned before presenter is first read; the lazy presenter
     * reads remoteConfig in onCreate, and an unset field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repoLoyalty: LoyaltyRepository
    lateinit var remoteConfig: RemoteConfig
    lateinit var crashReportManager: ErrorLogger
    var resumed = false
    @JvmField
    var offlineAlertShown = false

    val binding: TripCardBinding by lazy {
        TripCardBinding.inflate(layoutInflater)
    }

    /**
     * Holds the login subscription started from the title tap, and onDestroy clears it.
     */
    private val disposeBag: SubscriptionHolder by lazy {
        SubscriptionHolder()
    }

    private val presenter: LandingPageInitializer by lazy {
        LandingPageInitializer(this, this, remoteConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.container)
        // Each spacer takes the height of the platform's status or navigation bar. A missing dimen
        // resource gives identifier 0, and the spacer height is then 0.
        val statusBarParams = binding.topSpacer.layoutParams
        if (statusBarParams != null) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarParams.height = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }
        val navigationBarParams = binding.bottomSpacer.layoutParams
        if (navigationBarParams != null) {
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarParams.height = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }
        // The chevron starts at 90% size, and LandingPageTask kind 1 is posted to run on it after
        // 180 ms.
        binding.chevron.scaleX = 0.9F
        binding.chevron.scaleY = 0.9F
        binding.chevron.postDelayed(LandingPageTask(this, 1), 180L)

        binding.badge.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)

        // If the logo cannot be set, ErrorReport code 16 is filed and setup continues without it.
        try {
            binding.icon.setImageResource(R.drawable.svg_logo)
        } catch (exception: Exception) {
            ErrorLogger.report(ErrorReport(16, exception))
        }

        // Background image is sized from the screen height and panned back and forth
        val displaySize: Point = DbUtil.getScreenSize(this)
        val iconParams = binding.icon.layoutParams
        // Height is 2.5 times the screen height and width is 1.0725 times that. For example, a
        // 1080x2000 screen gives 5000 by 5362 pixels (5362.5 truncated).
        val iconHeight = (displaySize.y.toFloat() * 2.5).toInt()
        val iconWidth = (iconHeight.toFloat() * 1.0725).toInt()
        if (iconParams != null) {
            iconParams.height = iconHeight
            iconParams.width = iconWidth
        }
        // The move ends when the image's right edge meets the screen's right edge. In the example
        // it is -5362 + 1080 = -4282 px. The move takes 60 s each way and reverses forever.
        val translateX = -iconWidth.toFloat() + displaySize.x
        val animLeftRight: Animation = TranslateAnimation(0F, translateX, 0F, 0F)
        animLeftRight.duration = 60000L
        animLeftRight.repeatMode = Animation.REVERSE
        animLeftRight.repeatCount = Animation.INFINITE
        val set = AnimationSet(true)
        set.addAnimation(animLeftRight)
        binding.icon.startAnimation(set)

        val landingPresenter = presenter
        // The observer goes into the presenter's holder, so presenter cleanup in onDestroy also
        // disposes the config fetch.
        val subscribed = (landingPresenter.repository as RemoteConfigRepository).fetch().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        val observed = subscribed.observeOn(mainThread)
        val onSuccess = FunctionAdapter(3, LandingPageResultHandler(landingPresenter, 0))
        val onError = FunctionAdapter(4, LandingPageResultHandler(landingPresenter, 1))
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError)
        observed.subscribe(observer)
        landingPresenter.disposeBag.add(observer)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.badge.id,
            binding.actionText.id -> {
                AppUtils.trackEvent(this, "Landing_Page", mapOf("Option" to "Skip"))
                val landingPresenter = presenter
                // Stores the skip time as epoch milliseconds written as a string.
                PreferenceWriter.saveString(
                    PrefsStore.getInstance(landingPresenter.context),
                    "skip_save_last_update_time",
                    System.currentTimeMillis().toString()
                )
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            binding.titleText.id -> {
                // Repeated quick taps are ignored, so a double tap cannot start two logins or two
                // sign-up screens.
                if (ClubPassengerCards.isRapidRepeat()) {
                    return
                }
                AppUtils.trackEvent(this, "Landing_Page", mapOf("Option" to "Log In"))
                // The loading indicator is shown before login starts. The two
                // LandingPageNetworkListener kinds, 0 and 1, receive the login callbacks.
                val progressBar: View? = binding.loadingIndicator?.progressBar as ProgressBar?
                progressBar?.visibility = View.VISIBLE
                (repoLoyalty as LoyaltyRepositoryImpl).login(
                    disposeBag,
                    LandingPageNetworkListener(this, 0),
                    LandingPageNetworkListener(this, 1)
                )
            }

            binding.subtitleText.id -> {
                if (ClubPassengerCards.isRapidRepeat()) {
                    return
                }
                AppUtils.trackEvent(this, "Landing_Page", mapOf("Option" to "Sign Up"))
                startActivity(Intent(this, SingUpActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppUtils.trackResume(this)
    }

    override fun onDestroy() {
        val landingPresenter = presenter
        // The view is cleared and both holders are emptied, so pending config or login results are
        // not delivered to this destroyed activity.
        landingPresenter.view = null
        landingPresenter.disposeBag.clear()
        disposeBag.clear()
        // Removes the presenter from the shared listener list so the list no longer keeps it after
        // destroy.
        ListenerRegistry.listeners.remove(landingPresenter)
        super.onDestroy()
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
