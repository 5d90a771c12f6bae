package com.weldaro.copaAirlines

import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appstate.AppStateListeners

internal class AppLifecycleObserver : LifecycleObserver {
    // Notifies the listener and clears all notifications when the app comes to the foreground.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // With no listener registered, the call is skipped but notifications are still cancelled.
        AppStateListeners.current?.onAppForeground()
        (MyApplication.instance.getSystemService("notification") as NotificationManager).cancelAll()
    }
}
