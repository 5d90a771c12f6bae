/*
 * A suspending block that, when a coroutine runs it, calls state.b with the captured Float index.
 */
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CoroutineScope

class m0_2(
    val state: j0_2, val index: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.b(index)
    }
}
