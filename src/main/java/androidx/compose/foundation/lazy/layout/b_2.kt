package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.r0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class b_2 : r0_2 {
    var b: Boolean = false
    var c: Continuation<Unit>? = null

    suspend fun l() {
        // Once b is true, this returns at once without suspending.
        if (b) {
            return
        }
        // Saved before the suspend block overwrites c, so the earlier waiter is not lost.
        val previous = c
        // Suspends until the stored continuation is resumed, then resumes the one it replaced.
        suspendCoroutine<Unit> { c = it }
        previous?.resume(Unit)
    }
}
