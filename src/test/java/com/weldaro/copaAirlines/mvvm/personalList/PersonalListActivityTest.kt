/*
 * Writes a reminder list with three items straight into the app's Room database, then opens
 * PersonalListActivity with that list's id in the listId extra. The screen must show the list name
 * and the items not flagged deleted, completed or not, and must finish on back. The blocking get
 * on the executor's future makes the writes complete before the activity is built.
 */
package com.weldaro.copaAirlines.mvvm.personalList

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList
import device.awaitText
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A personal reminder list opened by its id (extra "listId"): its name and its items from the reminders database (deleted ones left out); back closes it. */
@RunWith(RobolectricTestRunner::class)
class PersonalListActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheListsNameAndItsItemsLeftInTheList() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = ResourceHandler.getTalviRexDatabase(context).getReminderListDao()
        // Room refuses the main thread; the app writes on its io threads.
        val listId = Executors.newSingleThreadExecutor().submit(Callable {
            // insertAndReturnId gives the generated row id, which links the items to the list and
            // is passed to the screen.
            val id = dao.listAdapter.insertAndReturnId(TravelReminderList(name = "Beach week", pnr = "XYZ789", date = 1L))
            // Each item covers one case: Sunscreen is completed, Snorkel is open and Umbrella is
            // deleted; only the first two should appear.
            dao.itemAdapter.insert(listOf(
                PersonalListItem(travelReminderListId = id, text = "Sunscreen", completed = true, date = 1L, updated = 1L),
                PersonalListItem(travelReminderListId = id, text = "Snorkel", completed = false, date = 2L, updated = 2L),
                PersonalListItem(travelReminderListId = id, text = "Umbrella", completed = false, date = 3L, updated = 3L, deleted = true)))
            id
        }).get()

        val screen = Robolectric.buildActivity(PersonalListActivity::class.java,
            Intent(context, PersonalListActivity::class.java).putExtra("listId", listId)).setup()
        compose.awaitText("Beach week")
        compose.awaitText("Snorkel")
        // Checked after Snorkel has appeared, so an empty result means Umbrella is left out rather
        // than still loading.
        assertEquals(0, compose.onAllNodesWithText("Umbrella").fetchSemanticsNodes().size)
        compose.awaitText("Sunscreen")

        // Back goes through the dispatcher, the same path the system back button takes.
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.get().isFinishing)
    }
}
