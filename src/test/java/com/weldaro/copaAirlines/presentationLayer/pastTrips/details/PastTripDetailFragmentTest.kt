package com.weldaro.copaAirlines.presentationLayer.pastTrips.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.service.TripOperation
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Past trip detail, as a tap on a past trip opens it (action_pastTripsFragment_to_pastTripDetailFragment). */
@RunWith(RobolectricTestRunner::class)
class PastTripDetailFragmentTest {

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun aPastTripOpensItsDetail() {
        BackendServer.start(8089)
        if (!WorkManager.isInitialized()) {
            AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(WorkManagerInitializer::class.java)
        }
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, "PST456", "LOPEZ")
        await { answered != null }

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.action_homeFragment_to_pastTripsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.listTrips)!!
        await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val trip = (list.adapter as pasttrips.PastTripsAdapter).trips[0] as PastTrip
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pastTripDetailFragment, host.navController.currentDestination?.id)

        val detail = host.childFragmentManager.primaryNavigationFragment as PastTripDetailFragment
        await { detail.binding?.dateText?.text?.isNotEmpty() == true }
        assertEquals(trip.destination, detail.requireView().findViewById<TextView>(detail.binding!!.dateText.id)!!.text.toString())
        assertEquals("PST456", detail.pnr)
    }
}
