/*
 * Shows the Lottie splash screen, asks the backend for the supported app versions, and starts the
 * entry flow. The binding and the view model are both created lazily by EntryBindingProvider, and
 * the casts show that argument 0 yields the binding and 1 the view model. The versions response
 * goes to the view model. The entry flow starts once the animation's composition has loaded,
 * independent of the network request. Analytics events are recorded for the screen and for
 * touch-exploration users.
 */
package com.weldaro.copaAirlines.presentationLayer.entry

import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityManager

import app.activity.BaseActivity

import analytics.AppUtils

import animation.SwitchingAnimatorListener

import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests

import com.weldaro.copaAirlines.domainLayer.models.entities.SupportVersion

import app.ui7.LottieSplashBinding

import app.entry.EntryBindingProvider
import app.entry.EntryLauncher
import app.entry.EntryNavigator
import app.entry.EntryViewModel

import app.service.TripOperation

import java.util.HashMap
import java.util.Locale

class EntryActivity : BaseActivity(), EntryNavigator {

    @JvmField
    val binding: Lazy<LottieSplashBinding> = lazy(EntryBindingProvider(this, 0) as () -> LottieSplashBinding)
    val presenter by lazy(EntryBindingProvider(this, 1) as () -> EntryViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.value.root
        setContentView(view)

        // Asks the backend which Android app versions are still supported
        val headers = HashMap<String, String>()
        // Only the language part of the default locale is sent, for example "es" for a Spanish
        // locale without its region.
        val languageCode = Locale.getDefault().language
        headers["accept-language"] = languageCode
        ProxyRequests.execute(
            ProxyData(
                "/obrino/apps-versions/android", 1, headers, TripOperation.APPS_VERSIONS, presenter, null,
                SupportVersion::class.java, false, null, 1856
            )
        )
        binding.value.animation.addAnimatorListener(SwitchingAnimatorListener(4, this))
        binding.value.animation.addLottieOnCompositionLoadedListener { EntryLauncher(this).startEntryFlow() }

        // The event name is sent exactly as written and gets an empty property map.
        AppUtils.trackActivityEvent(this, "Entry_Screeen", HashMap())
        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Recorded only when accessibility is on and touch exploration, such as a screen reader,
        // is active.
        if (am.isEnabled && am.isTouchExplorationEnabled) {
            AppUtils.trackActivityEvent(this, "WCAG", HashMap())
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
