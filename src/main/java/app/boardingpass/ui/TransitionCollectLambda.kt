package app.boardingpass.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import animation2.ContentOwner

/**
 * Watches whether [transition] has fully exited and, while it has, stores the result of
 * the predicate held in [visibleState] into the given state; otherwise stores false.
 */
class TransitionCollectLambda(
    val transition: ContentOwner,
    val visibleState: State<*>
) {
    /**
     * The snapshot flow emits whether the exit has settled, and each emission rewrites value
     * through collector kind 0.
     */
    suspend operator fun invoke(value: MutableState<Any?>) {
        account.buymiles.SnapshotFlows.snapshotFlow(MaxDurationLambda(transition, 0))
            .collect(TransitionStateCollector(0, value, transition, visibleState))
    }
}
