package com.weldaro.copaAirlines.presentationLayer.flights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip screen, a destination of the main screen's graph (flightsFragment) opened with a booking and its last name. */
@RunWith(RobolectricTestRunner::class)
class FlightsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(args: Bundle): Pair<MainActivity, Fragment> {
        BackendServer.start(8089)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.flightsFragment, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The stored trip ABC123 opened on its flight (flightKey): the destination as title, the trip's page and the flight's. */
    @Test
    fun storedTripShowsItsFlight() {
        val trip = storeBackendTrip(context, "ABC123")
        val flight = trip.flights!![0]
        val (activity, fragment) = open(bundleOf("pnr" to "ABC123", "surname" to "GARCIA", "flightKey" to flight.flightKey))
        val binding = (fragment as FlightsFragment).binding!!
        await { binding.list.adapter != null }
        assertEquals(View.GONE, binding.pageLoaderContent.visibility)
        assertEquals("Miami", binding.title.text.toString())
        assertEquals(2, binding.list.adapter!!.itemCount)
        assertEquals(1, binding.list.currentItem)

        // The test's window draws no frame: the pager is laid out here so that its current page exists.
        binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        binding.list.layout(0, 0, 1080, 1600)
        val page = (binding.list.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("${flight.airlineCode} 301", page.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("PTY - MIA, ${flight.flightDate}", page.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        activity.finish()
    }

    /** Opened for the trip's preparation (openTripPreparation), the screen goes on to the travel guide of the booking. */
    @Test
    fun tripPreparationOpensTheTravelGuide() {
        val trip = storeBackendTrip(context, "ABC123")
        val (activity, _) = open(bundleOf("pnr" to "ABC123", "surname" to "GARCIA", "flightKey" to trip.flights!![0].flightKey, "openTripPreparation" to true))
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The stored trip is read off the main thread; the screen goes on once it is shown.
        await { host.childFragmentManager.primaryNavigationFragment is TravelGuideFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is TravelGuideFragment)
        assertEquals("ABC123", fragment!!.requireArguments().getString("pnr"))
        activity.finish()
    }

    /** A full reload (need_to_refresh) of a booking the backend does not hold shows the main screen's error banner. */
    @Test
    fun reloadOfAnUnknownBookingShowsTheErrorBanner() {
        val (activity, _) = open(bundleOf("pnr" to "NOPE00", "surname" to "NOBODY", "need_to_refresh" to true))
        await { activity.binding.banner.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.generic_error_for_service_unavailable), activity.binding.bannerContent.text.toString())
        activity.finish()
    }
}
