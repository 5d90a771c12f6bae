package device

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until [done] holds, for at most 20 s: the backend stand-in's answers arrive from other threads. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
