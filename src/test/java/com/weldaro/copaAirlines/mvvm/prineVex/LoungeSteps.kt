package com.weldaro.copaAirlines.mvvm.prineVex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import device.await
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The lounge purchase of LNG246 (PTY to LIM and back, two travellers) as a user walks it. The offer starts with the
 * intent trip details' lounge control starts (TripDetailsEventHandler's PrineVex branch: PrineVexActivity.intent).
 */
object LoungeSteps {
    /** The screens [open] started since the last offer: the next one leaves them, so each screen's texts stand alone. */
    private val shown = ArrayList<ActivityController<*>>()

    /** The offer, once both flights are drawn. */
    fun offer(): ActivityController<PrineVexActivity> {
        BackendServer.start(8089)
        shown.clear()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val offer = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "LNG246", "MORALES")).setup()
        await { (offer.get().viewModel.state.value as List<*>?)?.size == 2 }
        return offer
    }

    /** Taps [texts] on [activity]'s screen, then the last one; the screen it starts. */
    fun tap(compose: ComposeTestRule, activity: Activity, vararg texts: String): Intent {
        for (text in texts) compose.onNodeWithText(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /** Starts the screen of [intent] (the ones before are left), once [ready] holds. */
    fun <T : Activity> open(type: Class<T>, intent: Intent, ready: (T) -> Boolean): T {
        shown.forEach { it.destroy() }
        shown.clear()
        val screen = Robolectric.buildActivity(type, intent).setup().also { shown.add(it) }.get()
        await { ready(screen) }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The club of each flight chosen on the offer: the passenger selection it continues to. */
    fun chooseClubs(compose: ComposeTestRule): Intent {
        val offer = offer()
        return tap(compose, offer.get(), "Tocumen Concourse B", "Jorge Chavez International Level 3", "Continue").also { offer.destroy() }
    }
}
