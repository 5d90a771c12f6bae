package com.weldaro.copaAirlines.presentationLayer.landingPage

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LandingPageActivityTest {

    @Test
    fun landingShowsItsChoicesAndSkipOpensTheMainScreen() {
        // The landing background pans for ever: frames wait for the clock, as on a device.
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Started as the entry routing starts it for a returning user without a session.
        val activity = Robolectric.buildActivity(LandingPageActivity::class.java, Intent(context, LandingPageActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val logIn = activity.findViewById<TextView>(R.id.titleText)!!
        val signUp = activity.findViewById<TextView>(R.id.subtitleText)!!
        val skip = activity.findViewById<TextView>(R.id.actionText)!!
        assertEquals("Log in", logIn.text.toString())
        assertEquals("Sign up", signUp.text.toString())
        assertEquals("Skip", skip.text.toString())
        assertTrue(logIn.isShown && signUp.isShown && skip.isShown)

        skip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(PrefsStore.getInstance(context).getString("skip_save_last_update_time").isNotEmpty())
    }
}
