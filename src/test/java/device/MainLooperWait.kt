package device

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until [done] holds, for at most 20 s: the backend stand-in's answers arrive from other threads. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** As [await], but the clock moves 20 ms a step, so that layout frames (and what waits on them) run. */
fun awaitFrames(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Runs the main thread, for at most 10 s, until a node shows [text]; then asserts that one does. */
fun ComposeTestRule.awaitText(text: String) {
    for (i in 0 until 100) {
        if (onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) break
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
    onNodeWithText(text).assertExists()
}
