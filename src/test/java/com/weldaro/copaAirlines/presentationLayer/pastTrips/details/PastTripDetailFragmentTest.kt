package com.weldaro.copaAirlines.presentationLayer.pastTrips.details

import android.content.Intent
import android.os.Looper
import android.view.View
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
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on the flown trip in past trips opens its detail (PastTripViewHolder's navigation), read from the stored past trip. */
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
    fun tappedPastTripShowsItsDestinationAndTraveller() {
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
        // The test's window draws no frame: the list is laid out here so that its row exists to be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { host.childFragmentManager.primaryNavigationFragment is PastTripDetailFragment }

        val detail = host.childFragmentManager.primaryNavigationFragment as PastTripDetailFragment
        await { detail.binding?.seatsList?.adapter != null }
        assertEquals("LIM", detail.binding!!.dateText.text.toString())
        assertEquals(1, detail.binding!!.seatsList.adapter!!.itemCount)
    }
}
