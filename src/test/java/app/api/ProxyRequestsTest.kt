/*
 * Each test starts the backend on port 8089, sends one ProxyData through ProxyRequests.execute
 * with an Answer as its callback, then pumps the main looper until Answer has been called. Answer
 * keeps what the callback handed over, so a test checks which of response and error was filled and
 * that the TripOperation passed in comes back as the tag. The app-versions request should parse
 * into a SupportVersion, and the add-trip request with booking code NOPE42 should fail with the
 * message "2001".
 */
package app.api

import android.os.Looper
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.booking.ResponseCallback
import app.service.TripOperation
import backend.BackendServer
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.SupportVersion
import com.weldaro.copaAirlines.domainLayer.models.request.AddPnr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Requests go through the real request layer over HTTP to the backend stand-in and come back to the caller. */
@RunWith(RobolectricTestRunner::class)
class ProxyRequestsTest {

    /**
     * Both callbacks store the operation and set answered, which await polls; answered marks
     * completion rather than response, because a success may carry a null response.
     */
    private class Answer : ResponseCallback {
        var response: Any? = null
        var error: Throwable? = null
        var tag: TripOperation? = null
        var answered = false

        override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) {
            this.response = response
            tag = tripOperation
            answered = true
        }

        override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) {
            error = throwable
            tag = tripOperation
            answered = true
        }
    }

    /**
     * Runs before each test, so the requests below have a server on port 8089 to reach.
     */
    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    /** Runs the main looper (where answers are delivered) until the answer arrives. */
    private fun await(answer: Answer) {
        val end = System.currentTimeMillis() + 20_000
        while (!answer.answered && System.currentTimeMillis() < end) {
            // idle runs the answers already posted to the main looper, and the short sleep leaves
            // other threads time to finish the request between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After 20 seconds with no callback, the test fails here with "no answer" instead of
        // checking empty fields.
        assertTrue("no answer", answer.answered)
    }

    @Test
    fun appVersionsComeBackParsedWithTheirTag() {
        val answer = Answer()
        ProxyRequests.execute(
            ProxyData(
                "/obrino/apps-versions/android", 1, hashMapOf("accept-language" to "en"), TripOperation.APPS_VERSIONS, answer, null,
                SupportVersion::class.java, false, null, 1856
            )
        )
        await(answer)
        assertNull(answer.error)
        assertEquals(TripOperation.APPS_VERSIONS, answer.tag)
        assertEquals(SupportVersion("1278", "1278", null, false), answer.response)
    }

    @Test
    fun unknownBookingCodeReachesTheErrorPath() {
        val answer = Answer()
        ProxyRequests.execute(
            ProxyData(
                "/obrino/add-new-trip", 2, hashMapOf<String, String>(), TripOperation.ADD_NEW_PNR, answer,
                AddPnr(null, "device-1", "NOPE42", "NOBODY", true), ReceiveAddTrip::class.java, true, null, 256
            )
        )
        await(answer)
        assertNull(answer.response)
        assertEquals(TripOperation.ADD_NEW_PNR, answer.tag)
        assertEquals("2001", answer.error?.message)
    }
}
