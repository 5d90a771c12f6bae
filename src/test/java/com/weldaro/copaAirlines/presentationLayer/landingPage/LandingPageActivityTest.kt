package com.weldaro.copaAirlines.presentationLayer.landingPage

import app.prinevex.ui.ClubPassengerCards
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.coroutines.SessionManager2
import app.prefs.PrefsStore
import com.auth0.android.provider.WebAuthProvider
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.singUp.SingUpActivity
import device.DeviceKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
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

    private fun startLanding(): LandingPageActivity {
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(LandingPageActivity::class.java, Intent(context, LandingPageActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main thread, frame by frame, until the sign-in's answer has come back. */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Taps a landing choice as a user does, over a second after the last one (quicker taps are dropped). */
    private fun tap(view: View) {
        ClubPassengerCards.lastClickTime = 0L // the tap guard's time is static: an earlier test may have left a later clock's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    // The landing page's taps share one lock (a tap within a second of the last is dropped), so they are in one test.
    @Test
    fun signUpOpensItsPageAndLogInOpensTheMainScreenWithAStoredSession() {
        // The phone keeps the credentials in its key store.
        DeviceKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = startLanding()
        val logIn = activity.findViewById<TextView>(R.id.titleText)!!
        val progress = activity.binding.loadingIndicator!!.progressBar!!

        // Sign up opens the program's sign-up page; the landing page stays under it.
        tap(activity.findViewById<TextView>(R.id.subtitleText)!!)
        val signUpIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SingUpActivity::class.java.name, signUpIntent.component!!.className)
        assertTrue(!activity.isFinishing)
        val signUp = Robolectric.buildActivity(SingUpActivity::class.java, signUpIntent).setup().get()
        assertEquals(context.getString(R.string.sing_up_url), shadowOf(signUp.getBinding().webView).lastLoadedUrl)

        // First the sign-in page is closed without signing in: the landing page stays, with no session.
        WebAuthProvider.member = null
        try {
            tap(logIn)
            assertEquals(View.VISIBLE, progress.visibility)
            waitFor { progress.visibility == View.GONE }
        } finally {
            WebAuthProvider.member = WebAuthProvider.defaultMember()
        }
        assertEquals(View.GONE, progress.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
        assertNull(runBlocking { SessionManager2(context).fetchSession() })

        // Then the member signs in.
        tap(logIn)
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(View.GONE, progress.visibility)
        val session = runBlocking { SessionManager2(context).fetchSession() }!!
        assertEquals("123456789", session.ffn)
        assertEquals("Ana", session.profile.firstName)
        assertEquals("Lopez", session.profile.lastName)
        assertEquals("Gold", session.profile.level)
        assertEquals("42500", session.profile.miles)
        assertTrue(session.refreshToken.isNotEmpty())

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNotNull(main.findViewById(R.id.navHostFragment))
    }
}
