package com.weldaro.copaAirlines.presentationLayer.pastTrips

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.service.TripOperation
import app.ui7.BagTagItemBinding
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.pastTrips.details.PastTripDetailFragment
import device.awaitFrames
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Past trips as the main screen opens it for an added trip that has flown (action_homeFragment_to_pastTripsFragment). */
@RunWith(RobolectricTestRunner::class)
class PastTripsFragmentTest {

    /** Adds the flown booking PST456 for this device and opens past trips from the main screen: its list, once filled. */
    private fun openPastTrips(): Pair<NavHostFragment, RecyclerView> {
        BackendServer.start(8089)
        startWorkManager()
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, "PST456", "LOPEZ")
        awaitFrames { answered != null }

        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.action_homeFragment_to_pastTripsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pastTripsFragment, host.navController.currentDestination?.id)

        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.listTrips)!!
        awaitFrames { (list.adapter?.itemCount ?: 0) > 0 }
        return host to list
    }

    @Test
    fun listsTheFlownTripThisDeviceAdded() {
        val (_, list) = openPastTrips()
        assertEquals(1, list.adapter?.itemCount)
    }

    /** A tap on the flown trip opens its detail (PastTripViewHolder's navigation), read from the stored past trip. */
    @Test
    fun tappedPastTripShowsItsDestinationTravellerFlightsAndBagTags() {
        val (host, list) = openPastTrips()
        // The test's window draws no frame: the list is laid out here so that its row exists to be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitFrames { host.childFragmentManager.primaryNavigationFragment is PastTripDetailFragment }

        val detail = host.childFragmentManager.primaryNavigationFragment as PastTripDetailFragment
        awaitFrames { detail.binding?.seatsList?.adapter != null }
        assertEquals("LIM", detail.binding!!.dateText.text.toString())
        assertEquals(1, detail.binding!!.seatsList.adapter!!.itemCount)

        // The trip handed to the binding fills its flight rows (PastFlightAdapter): PST456's one flight, PTY to LIM.
        val flights = detail.binding!!.tripList
        awaitFrames { (flights.adapter?.itemCount ?: 0) > 0 }
        flights.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        flights.layout(0, 0, 1080, flights.measuredHeight)
        val row = flights.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Flight to LIM", text(R.id.title))
        assertEquals("208", text(R.id.flightNumber))
        assertEquals("PTY", text(R.id.origin))
        assertEquals("Mar 14, 2021", text(R.id.date))

        // Its bag tag rows (BagTagPastTripAdapter): the stored trip's one tag, its passenger and route.
        val tags = detail.binding!!.extrasList
        assertEquals(View.VISIBLE, detail.binding!!.infoContainer.visibility)
        assertEquals(1, tags.adapter!!.itemCount)
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        tags.layout(0, 0, 1080, tags.measuredHeight)
        val tag = tags.findViewHolderForAdapterPosition(0)!!.itemView.getTag(R.id.dataBinding) as BagTagItemBinding
        assertEquals(listOf("Bag tag 0230123456", "Ana Lopez", "PTY,LIM"), listOf(tag.titleView, tag.subtitleView, tag.detailView).map { it.text.toString() })
    }
}
