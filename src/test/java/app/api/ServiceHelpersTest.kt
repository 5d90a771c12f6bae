/*
 * A single test adds booking ABC123 for surname GARCIA through ServiceHelpers.findReservation,
 * then lists trips with fetchTrips and checks that the added booking is among the upcoming trips.
 * Each call gets its own Answer and waits for it before going on, because the listing only shows
 * the booking once the backend has recorded the addition.
 */
package app.api

import android.os.Looper
import app.booking.ResponseCallback
import app.service.TripOperation
import backend.BackendServer
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add trip's request: findReservation finds a booking the backend stand-in holds, which then lists it for this device. */
@RunWith(RobolectricTestRunner::class)
class ServiceHelpersTest {

    private class Answer : ResponseCallback {
        var response: Any? = null
        var error: Throwable? = null
        var tag: TripOperation? = null

        override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) {
            this.response = response
            tag = tripOperation
        }

        override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) {
            error = throwable
            tag = tripOperation
        }
    }

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    private fun await(answer: Answer) {
        val end = System.currentTimeMillis() + 20_000
        // tag doubles as the completion flag: both callbacks set it from a non-null TripOperation,
        // so it stays null only until the first answer arrives.
        while (answer.tag == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", answer.tag != null)
    }

    @Test
    fun findReservationAddsTheBookingForThisDevice() {
        val added = Answer()
        ServiceHelpers.findReservation(null, added, "ABC123", "GARCIA")
        await(added)
        assertNull(added.error)
        assertEquals(TripOperation.ADD_NEW_PNR, added.tag)
        assertEquals("ABC123", (added.response as ReceiveAddTrip).trip.pnr)

        // A fresh Answer keeps the first call's results apart; reusing added would make await
        // return at once, since its tag is already set.
        val listed = Answer()
        ServiceHelpers.fetchTrips(listed, null, false, 10)
        await(listed)
        assertNull(listed.error)
        assertEquals(TripOperation.GET_TRIPS, listed.tag)
        assertTrue((listed.response as ReceiveTrips).upcomingTrips.any { it.pnr == "ABC123" })
    }
}
