package com.weldaro.copaAirlines.presentationLayer.myTrips

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import analytics.AppUtils
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.service.TripOperation
import app.trips.TripAdapter
import app.trips.TripViewHolder
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import backend.BackendServer
import backend.editBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.awaitFrames
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My trips as home opens it: the trips this device added are refreshed from the backend stand-in and listed, and removed. */
@RunWith(RobolectricTestRunner::class)
class MyTripsFragmentTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    /** Adds [pnr] for this device by booking code and opens My trips from home: its list, once it holds [pnr]. */
    private fun openMyTrips(pnr: String, surname: String): RecyclerView {
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, pnr, surname)
        awaitFrames { answered != null }

        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppUtils.navigateIfCurrentWithDefaults(host.childFragmentManager.primaryNavigationFragment!!.view, R.id.homeFragment,
            R.id.action_homeFragment_to_myTripsFragment, null, 24)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myTripsFragment, host.navController.currentDestination?.id)

        val list = activity.findViewById<RecyclerView>(R.id.listTrips)!!
        // Other tests of the run may have added trips on this device too.
        awaitFrames { pnrs(list)?.contains(pnr) == true }
        assertEquals(true, pnrs(list)?.contains(pnr))
        return list
    }

    /** The card of [pnr], laid out so that it can be tapped (the test's window draws no frame). */
    private fun card(list: RecyclerView, pnr: String): TripViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(pnrs(list)!!.indexOf(pnr)) as TripViewHolder
    }

    /** The booking codes the list shows; null while it has no trip adapter. */
    private fun pnrs(list: RecyclerView) = (list.adapter as? TripAdapter)?.trips?.map { (it as Trip).pnr }

    @Test
    fun listsTheTripsThisDeviceAdded() {
        openMyTrips("ABC123", "GARCIA")
    }

    /** A flight of CHK777 cancelled on the backend stand-in itself (my trips refreshes its list from there); put back after. */
    @Test
    fun aCancelledTripShowsItsBadge() {
        val putBack = editBackendTrip("CHK777") { it.getAsJsonArray("flights")[0].asJsonObject.addProperty("status", "cancelled") }
        try {
            val list = openMyTrips("CHK777", "TORRES")
            assertEquals(list.context.getString(R.string.trip_adapter_trip_has_been_cancelled), card(list, "CHK777").binding.badge!!.text.toString())
        } finally {
            putBack()
        }
    }

    /** A trip's remove option, confirmed, deletes it on the backend (/obrino/delete-trip) and from the device: the list drops it. */
    @Test
    fun aRemovedTripLeavesTheList() {
        val list = openMyTrips("XYZ789", "SMITH")
        card(list, "XYZ789").binding.backLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitFrames { pnrs(list)?.contains("XYZ789") == false }
        assertEquals(false, pnrs(list)?.contains("XYZ789"))
    }
}
