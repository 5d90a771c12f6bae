/*
 * Maps its argument against a stored state transition, chosen by kind. Kind 0 answers whether the
 * argument differs from the current state. Any other kind requires a ComposableAction argument and
 * returns a ComposerNode around the transition.
 */
package app.boardingpass.ui

import animationcore.ComposerNode
import animationcore.StateTransition
import app.compose.lambdas.ComposableAction

class SelectionLambda(val state: StateTransition, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns true when p1 is not equal to the transition's current state.
            0 -> return p1 != state.currentState()

            1 -> {
                val store = p1 as ComposableAction
                // kind is 1 here, so the node is ComposerNode(state, 0). The else branch, for
                // kinds above 1, builds ComposerNode(state, 1).
                val node = when (kind) {
                    1 -> ComposerNode(state, 0)
                    else -> ComposerNode(state, 1)
                }
                return node
            }

            else -> {
                val store = p1 as ComposableAction
                val node = when (kind) {
                    1 -> ComposerNode(state, 0)
                    else -> ComposerNode(state, 1)
                }
                return node
            }
        }
    }
}
