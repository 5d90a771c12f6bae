/*
 * Starts the onboarding screen without an intent and taps skip. It checks three effects: the
 * was_onboarding preference is stored as true, the landing page is the next started activity, and
 * onboarding finishes itself.
 */
package com.weldaro.copaAirlines.presentationLayer.onBoarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding, as the splash opens it on a new install: skipping it. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun skipRemembersTheOnboardingAndOpensTheLandingPage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        activity.binding.skipButton.performClick()
        // The flag is read with false as its default, so the check passes only if the skip stored
        // it.
        assertTrue(PrefsStore.getInstance(context).getBoolean("was_onboarding", false))
        assertEquals(LandingPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
