/*
 * Opens the travel reminders screen from its newIntent for booking ABC123 and surname GARCIA,
 * waits for its empty state, then taps Create list. It checks that the recorded intent names
 * AddTravelReminderActivity and carries the booking code. Robolectric records started activities
 * without launching them, so the test builds the add-reminder screen itself from that same intent.
 * It expects that screen to show at least one text field.
 */
package com.weldaro.copaAirlines.mvvm.talvirex

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.weldaro.copaAirlines.mvvm.addTravelReminderModal.AddTravelReminderActivity
import device.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Travel reminders as trip details opens them: no lists yet, and creating one opens the add-reminder screen. */
@RunWith(RobolectricTestRunner::class)
class TalviRexActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun creatingAListOpensTheAddReminderScreen() {
        val activity = Robolectric.buildActivity(TalviRexActivity::class.java,
            TalviRexActivity.newIntent(context, "ABC123", "GARCIA")).setup().get()
        compose.awaitText("No reminders yet")
        compose.onNodeWithText("Create list").performClick()
        // Idles the looper so the work posted by the click runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddTravelReminderActivity::class.java.name, started.component!!.className)
        assertEquals("ABC123", started.getStringExtra("pnr"))

        // The screen is built from the exact intent the reminders screen produced, so a missing or
        // renamed extra would surface here.
        Robolectric.buildActivity(AddTravelReminderActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty())
    }
}
