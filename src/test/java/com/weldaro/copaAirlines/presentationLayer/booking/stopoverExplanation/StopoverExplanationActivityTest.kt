/*
 * Builds StopoverExplanationActivity from a bare intent, so everything it shows comes from
 * BookingDefaults and resources. The expected message is formatted from the same string resource
 * with countryPassengerLimit() and that value plus one. The link button must start an ACTION_VIEW
 * intent whose data is the link string resource.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDefaults
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stopover explanation as the booking form's help icon opens it: the nights the storefront allows, and its link opened in the browser. */
@RunWith(RobolectricTestRunner::class)
class StopoverExplanationActivityTest {

    @Test
    fun explainsTheNightsAndOpensTheLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StopoverExplanationActivity::class.java)
        val activity = Robolectric.buildActivity(StopoverExplanationActivity::class.java, intent).setup().get()
        val nights = BookingDefaults.countryPassengerLimit()
        // For example, a limit of 2 would format the message with 2 and 3.
        assertEquals(activity.getString(R.string.stopover_explanation_message, nights, nights + 1), activity.binding.messageText.text.toString())
        activity.binding.linkButton.performClick()
        // Reading nextStartedActivity consumes it, so a second read would give the next started
        // intent or null.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.stopover_explanation_link), opened.dataString)
    }
}
