package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sets [startedState] right away and [finishedState] four seconds later,
 * but only when [shouldStart] is set and [alreadyDone] is not.
 */
class DelayedToggleCoroutine(
    private val shouldStart: Boolean,
    private val alreadyDone: Boolean,
    private val startedState: MutableState<Boolean>,
    private val finishedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If either condition fails, neither state is touched.
        if (this.shouldStart && !this.alreadyDone) {
            this.startedState.value = true
            // Cancelling the coroutine during this delay leaves startedState true and
            // finishedState never set.
            delay(4000L)
            this.finishedState.value = true
        }
    }
}
