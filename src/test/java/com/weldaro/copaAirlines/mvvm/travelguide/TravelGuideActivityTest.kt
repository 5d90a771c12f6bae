package com.weldaro.copaAirlines.mvvm.travelguide

import device.startMainActivity
import device.await
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.api.ServiceHelpers
import app.booking.MealRepository
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.data.tasks.TripSaveTask
import app.service.TripOperation
import backend.BackendServer
import backend.storeBackendTrip
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContentsDatabase
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import device.startWorkManager
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel guide as trip details opens it (TripPreparation: "pnr" and "surname"), for a booking the device holds. */
@RunWith(RobolectricTestRunner::class)
class TravelGuideActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    @Test
    fun showsTheGuideOfTheStoredTrip() {
        // The booking as add trip finds it on the backend and stores it (AppHelpers.addNewPnr's TripSaveTask).
        var found: ReceiveAddTrip? = null
        var answered = false
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { found = response as? ReceiveAddTrip; answered = true }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = true }
        }, "ABC123", "GARCIA")
        await { answered }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Executors.newSingleThreadExecutor().submit(Callable { TripSaveTask(ServiceHub.getObriNoDatabase(context), found!!.trip, 0).call() }).get()

        val intent = Intent(context, TravelGuideActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        Robolectric.buildActivity(TravelGuideActivity::class.java, intent).setup()
        await { compose.onAllNodesWithText("Miami").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Miami").assertExists()
        compose.onNodeWithText("PTY 301").assertExists()
    }

    /** The home tab stores the flights' meals from the contents service (/contents/cms/items); the guide and flight details show the trip's flight's meal. */
    @Test
    fun showsTheMealTheHomeTabStored() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The app serves meals on its own flights (CM); the stand-in's AL flights count as interline.
        storeBackendTrip(context, "ABC123") { it.getAsJsonArray("flights")[0].asJsonObject.addProperty("airlineCode", "CM") }
        startMainActivity()
        val db = ContentsDatabase.getInstance(context)
        val reader = Executors.newSingleThreadExecutor()
        // The meals are read off the main thread, as Room asks, while the main thread runs on (the request answers there).
        await { (reader.submit(Callable { MealRepository(db.contentsDao, db.contentsSecondaryDao).getMeals(false).blockingGet() }).get() as List<*>).isNotEmpty() }

        val intent = Intent(context, TravelGuideActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        Robolectric.buildActivity(TravelGuideActivity::class.java, intent).setup()
        await { compose.onAllNodesWithText("CM301 · Chicken and rice").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("CM301 · Chicken and rice").assertExists()

        // Flight details shows it too, under its segment.
        val details = Intent(context, FlightDetailsActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA").putExtra("flightKeyArg", "ABC123-301")
        Robolectric.buildActivity(FlightDetailsActivity::class.java, details).setup()
        await { compose.onAllNodesWithText("Chicken and rice").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Chicken and rice").assertExists()
    }
}
