/*
 * Drives the reminders screen and the add screen it starts, one after the other, with Robolectric
 * activity controllers and one empty Compose rule that reads whichever activity the test has
 * built. The reminders screen is paused while the add screen runs. It is resumed only after the
 * new row is found in the database and the add screen is destroyed, and it must then list the new
 * name.
 */
package com.weldaro.copaAirlines.mvvm.addTravelReminderModal

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import backend.storeBackendTrip
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexActivity
import device.await
import device.awaitText
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A reminder list named on the add screen is kept in the reminders database and listed on the trip's travel reminders page. */
@RunWith(RobolectricTestRunner::class)
class AddTravelReminderActivityTest {
    /**
     * createEmptyComposeRule starts no activity of its own; it reads the Compose content of the
     * activities the test builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun savedListShowsOnTheRemindersPage() {
        // Trip XYZ789 is stored first; the reminders screen below is opened for that same booking
        // and surname.
        storeBackendTrip(context, "XYZ789")
        val reminders = Robolectric.buildActivity(TalviRexActivity::class.java,
            TalviRexActivity.newIntent(context, "XYZ789", "SMITH")).setup()
        compose.awaitText("Create list")
        compose.onNodeWithText("Create list").performClick()
        // Idling the main looper runs the work the click posted, so the started intent is recorded
        // before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(reminders.get()).nextStartedActivity
        // Pausing the reminders screen does what the platform does when another screen comes on
        // top of it.
        reminders.pause()

        val add = Robolectric.buildActivity(AddTravelReminderActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasSetTextAction()).performTextInput("Passport and visa")
        compose.onNodeWithText("Save").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Save must finish the add screen right away; the database is checked only after that.
        assertTrue(add.get().isFinishing)
        // The screen closes at once and saves on an io thread; closing it before the save has run drops the save.
        await { Executors.newSingleThreadExecutor().submit(Callable { ResourceHandler.getTalviRexDatabase(context)
            .query("SELECT * FROM TravelReminderList WHERE name = ?", arrayOf("Passport and visa")).use { it.count } }).get() > 0 }
        // The add screen is torn down only once the query has found the row, and the reminders
        // screen is then resumed to show it.
        add.pause().stop().destroy()

        reminders.resume()
        compose.awaitText("Passport and visa")
    }
}
