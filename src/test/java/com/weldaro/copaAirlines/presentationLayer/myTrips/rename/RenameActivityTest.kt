/*
 * Opens RenameActivity for booking ABC123, types a name and submits it. It then opens a second
 * instance with the same intent and waits for the field to show that name. The second activity
 * gets nothing from the first, so the name it shows must have been stored.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.rename

import device.await
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rename trip as trip details opens it (RenameActivity.newIntent): the name is stored and shown the next time. */
@RunWith(RobolectricTestRunner::class)
class RenameActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open() = Robolectric.buildActivity(RenameActivity::class.java, RenameActivity.newIntent(context, "ABC123")).setup().get()

    @Test
    fun theNewNameIsStoredAndShownNextTime() {
        val activity = open()
        // Nothing typed yet: the submit button takes no taps.
        assertFalse(activity.binding.rename.isClickable)
        activity.binding.name.setText("Honeymoon")
        // Typing a name makes the submit button clickable.
        assertTrue(activity.binding.rename.isClickable)
        activity.binding.rename.performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)

        val again = open()
        // This polls because the stored name may reach the field after setup returns.
        await { again.binding.name.text.toString() == "Honeymoon" }
        assertEquals("Honeymoon", again.binding.name.text.toString())
    }
}
