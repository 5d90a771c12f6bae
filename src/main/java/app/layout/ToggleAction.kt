/*
 * Callback that inverts the boolean state and sets knownDirty on the constraint set holder, so two
 * calls restore the original value; caseId has no effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleAction(
    private val state: MutableState<Boolean>,
    private val holder: ConstraintSetForInlineDsl,
    private val caseId: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            else -> {
                state.value = !state.value
                holder.knownDirty = true
            }
        }
    }
}
