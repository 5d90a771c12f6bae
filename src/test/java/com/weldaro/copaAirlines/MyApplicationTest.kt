/*
 * Reads the application Robolectric started and its component. It checks each injected field's
 * type and that the field holds the very instance the matching provider gives, along with the two
 * static references to the app.
 */
package com.weldaro.copaAirlines

import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityTracker
import app.activity.AppComponent
import app.obrino.RemoteConfigLoader
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's application starts, and its generated wiring sets the injected fields. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun startSetsInjectedFieldsFromTheWiring() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val component = app.getComponent() as AppComponent
        assertTrue(app.remoteConfig is RemoteConfigLoader)
        assertTrue(app.myApplicationLifecycleCallbacks is ActivityTracker)
        // assertSame compares identity, so this holds only if the provider hands out the same
        // object the application received.
        assertSame(component.remoteConfigProvider.get(), app.remoteConfig)
        assertSame(component.lifecycleCallbacksProvider.get(), app.myApplicationLifecycleCallbacks)
        assertSame(app, MyApplication.App)
        assertSame(app, MyApplication.instance)
    }
}
