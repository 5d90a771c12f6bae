/*
 * A suspending block that, when a coroutine runs it, calls state.c with the captured Int index.
 */
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CoroutineScope

class n0_2(
    val state: j0_2, val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.c(index)
    }
}
