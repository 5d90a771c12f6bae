/*
 * Drives the send-receipt screen under Robolectric with the Compose test APIs. Each test builds
 * the activity from its own newIntent with booking code ABC123 and surname GARCIA, then types into
 * the screen's only text field. The sending test starts the BackendServer on port 8089 first and
 * polls for the confirmation, because the answer does not arrive at once. It then reads what the
 * server received. The refusal test needs no server, because an address that fails validation
 * leaves Send disabled.
 */
package com.weldaro.copaAirlines.mvvm.sendReceipt

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Send receipt as trip details opens it: an e-mail typed and sent to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SendReceiptActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * setup() runs create, start and resume, so the composed content exists by the time the test
     * looks for nodes.
     */
    private fun open() = Robolectric.buildActivity(SendReceiptActivity::class.java,
        SendReceiptActivity.newIntent(context, "ABC123", "GARCIA")).setup().get()

    @Test
    fun receiptGoesToTheTypedAddress() {
        val server = BackendServer.start(8089)
        open()
        compose.onNode(hasSetTextAction()).performTextInput("luis@example.com")
        compose.onNodeWithText("Send").performClick()
        // Tries up to 200 times with 100 ms sleeps, about 20 seconds in all. Each round idles the
        // main looper so posted UI updates are applied. The loop breaks as soon as the message
        // shows, and the assert below fails if it never does.
        for (i in 0 until 200) {
            if (compose.onAllNodesWithText("The receipt was sent to your email.").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        compose.onNodeWithText("The receipt was sent to your email.").assertExists()
        // last() picks the most recent body the server recorded, and the !! fails the test if
        // start gave back null.
        val sent = server!!.sentReceipts.last().asJsonObject
        assertEquals("ABC123", sent.get("pnr").asString)
        assertEquals("luis@example.com", sent.getAsJsonArray("emails")[0].asString)
    }

    @Test
    fun addressThatIsNoEmailIsRefused() {
        open()
        compose.onNode(hasSetTextAction()).performTextInput("luis@")
        compose.onNodeWithText("Enter a valid email address").assertExists()
        compose.onNodeWithText("Send").assertIsNotEnabled()
    }
}
