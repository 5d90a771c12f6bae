package com.weldaro.copaAirlines.presentationLayer.myTrips

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import analytics.AppUtils
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.service.TripOperation
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.awaitFrames
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My trips as home opens it: the trips this device added are refreshed from the backend stand-in and listed. */
@RunWith(RobolectricTestRunner::class)
class MyTripsFragmentTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    @Test
    fun listsTheTripsThisDeviceAdded() {
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, "ABC123", "GARCIA")
        awaitFrames { answered != null }

        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppUtils.navigateIfCurrentWithDefaults(host.childFragmentManager.primaryNavigationFragment!!.view, R.id.homeFragment,
            R.id.action_homeFragment_to_myTripsFragment, null, 24)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myTripsFragment, host.navController.currentDestination?.id)

        val list = activity.findViewById<RecyclerView>(R.id.listTrips)!!
        awaitFrames { (list.adapter?.itemCount ?: 0) > 0 }
        // Other tests of the run may have added trips on this device too.
        val trips = (list.adapter as app.trips.TripAdapter).trips.map { (it as com.weldaro.copaAirlines.domainLayer.models.entities.Trip).pnr }
        assertTrue(trips.toString(), "ABC123" in trips)
    }
}
