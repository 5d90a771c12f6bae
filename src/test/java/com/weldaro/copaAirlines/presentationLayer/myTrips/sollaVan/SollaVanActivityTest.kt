/*
 * Exercises the personal-data confirmation screen through SollaVanContract, which builds the
 * launch intent from a stored trip and turns the screen's result back into a pair. Only the first
 * test starts the local backend on port 8089, because it alone submits the form; it then reads the
 * PNR and surname out of the result. The other two stay inside the form and check its validation:
 * a malformed email disables confirming, and a phone number's missing-prefix error clears once a
 * country prefix is typed.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import device.await
import device.awaitFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sollavan.SollaVanContract

/** Confirm personal data, as My trips opens it (SollaVanContract): the email is sent to /obrino/confirm-personal-data and the page closes with the trip. */
@RunWith(RobolectricTestRunner::class)
class SollaVanActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun confirmsTheEmailAndHandsBackTheTrip() {
        BackendServer.start(8089)
        val trip = storeBackendTrip(context, "ABC123")
        val contract = SollaVanContract()
        val activity = Robolectric.buildActivity(SollaVanActivity::class.java, contract.createIntent(context, trip)).setup().get()
        activity.binding.emailInput.setText("luis.garcia@example.com")
        // The test waits for the confirm layout to become clickable instead of clicking straight
        // after setText, since confirming is allowed only once the email is accepted.
        await { activity.binding.confirmLayout.isClickable }
        activity.binding.confirmLayout.performClick()
        // The activity finishes itself after the submission, and the result code and intent are
        // read only once that has happened.
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // parseResult is expected to turn the result intent back into the trip's PNR paired with
        // its surname in upper case.
        assertEquals(kotlin.Pair("ABC123", "GARCIA"), contract.parseResult(Activity.RESULT_OK, shadowOf(activity).resultIntent))
    }

    @Test
    fun aMalformedEmailShowsItsMessageAndCannotBeSent() {
        val activity = Robolectric.buildActivity(SollaVanActivity::class.java, SollaVanContract().createIntent(context, storeBackendTrip(context, "ABC123"))).setup().get()
        // An address with nothing after the @ is rejected with no wait before the assertions, so
        // the error and the disabled button follow directly from setText.
        activity.binding.emailInput.setText("luis.garcia@")
        assertEquals(activity.getString(R.string.email_capture_mandatory_error_invalid_format), activity.binding.emailLayout.error.toString())
        assertFalse(activity.binding.confirmLayout.isClickable)
    }

    @Test
    fun aPrefixTypedAfterTheNumberClearsTheMissingPrefixError() {
        val activity = Robolectric.buildActivity(SollaVanActivity::class.java, SollaVanContract().createIntent(context, storeBackendTrip(context, "ABC123"))).setup().get()
        activity.binding.phoneInput.setText("61234567")
        // A number typed with no prefix first raises an error. Waiting for it ensures the later
        // null check shows that the prefix cleared the error, not that validation had not yet run.
        awaitFrames { activity.binding.phoneLayout.error != null }
        activity.binding.countryInput.setText("+507")
        awaitFrames { activity.binding.phoneLayout.error == null }
        assertNull(activity.binding.phoneLayout.error)
    }
}
