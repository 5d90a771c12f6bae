/*
 * Application entry point from which Hilt builds its component graph; the init block publishes the
 * instance through companion statics before any lifecycle callback runs. onCreate registers a
 * process-wide foreground observer and restores the saved seat-map session before calling super.
 * It touches the injected fields only after super, because Hilt fills them during super.onCreate.
 * It then builds the Protection client against the server URL resource, registers the injected
 * activity callbacks and starts a remote config fetch with empty callbacks.
 */
package com.weldaro.copaAirlines

import app.activity.ActivityCallbacks
import app.activity.BaseApplication
import app.activity.ForegroundObserver
import app.analytics.ImageContent
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.welrorel.protection.android.Protection
import com.mttnow.android.copa.production.R
import dagger.hilt.android.HiltAndroidApp
import hooks.AppLifecycleHooks
import java.net.URL
import javax.inject.Inject
import json.fromJson
import app.prefs.PrefsStore
import app.obrino.RemoteConfig
import app.paylater3.UiHelpers.seatMapSession

@HiltAndroidApp
open class MyApplication : BaseApplication(), AppLifecycleHooks {

    @Inject lateinit var remoteConfig: RemoteConfig

    @Inject lateinit var myApplicationLifecycleCallbacks: ActivityCallbacks

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        base?.let {
            if ("14.1.38".contains(other = "_qa") ||
                "14.1.38".contains(other = "_copa") ||
                "14.1.38".contains(other = "_staging")
            ) {
                ImageContent.initialize(this, it)
            }
        }
    }

    override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
        // Read as JSON from the "seat_maps_session" preference, so seatMapSession holds the stored
        // session before any activity is created.
        seatMapSession =
            fromJson(SeatMapCookiesSession::class.java, PrefsStore.getInstance(this).getString("seat_maps_session"))
        super.onCreate()
        protection = Protection.protection(this, URL(getString(R.string.server_url)))
        registerActivityLifecycleCallbacks(myApplicationLifecycleCallbacks)
        remoteConfig.fetchConfig(
            {},
            {},
        )
    }

    companion object {
        lateinit var instance: Application
        lateinit var App: Application

        /**
         * lateinit, so reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var protection: Protection
        var initialized2: Boolean = false

        /** Where a downloaded pass is written: the card screen offers its wallet button when some app views such a file. */
        @JvmStatic
        fun getPKPassPath(): String = app.data.ResourceHandler.buildPassFilePath()
    }

    init {
        instance = this
        App = this
    }
}
