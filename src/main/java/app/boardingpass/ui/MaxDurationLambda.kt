/*
 * Wraps a check on a transition as a no-argument function, which TransitionCollectLambda passes to
 * snapshotFlow. Depending on kind, it reports whether the transition is settling out of view or
 * computes how long it runs.
 */
package app.boardingpass.ui

import animation2.AnimationState
import animation2.ContentOwner

/**
 * Kind 0 tells whether [transition] has settled in [EnterExitState.PostExit];
 * other kinds return the longest duration among its animations and child transitions.
 */
class MaxDurationLambda(
    val transition: ContentOwner,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any>(0), uv.Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                transition.currentState() == EnterExitState.PostExit && transition.targetState() == EnterExitState.PostExit
            }
            else -> {
                // Starting at 0 means an owner with no animations and no child transitions yields
                // 0. A negative duration never lowers the result.
                var maxD = 0L
                with(transition.animations) {
                    for (i in 0 until size) {
                        val duration = (get(i) as AnimationState).animation().duration
                        maxD = maxOf(maxD, duration)
                    }
                }
                // Child transitions contribute their already computed totalDuration value, so
                // nested timing is folded in from each child's own state.
                with(transition.transitions) {
                    for (i in 0 until size) {
                        val duration = ((get(i) as ContentOwner).totalDuration.value as Number).toLong()
                        maxD = maxOf(maxD, duration)
                    }
                }
                maxD
            }
        }
    }
}
