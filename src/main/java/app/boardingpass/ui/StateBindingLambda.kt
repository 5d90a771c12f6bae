/*
 * Turns a modifier into a styled one using a color read from a state, but only for kind 4. Any
 * other kind throws ClassCastException naming the kind.
 */
package app.boardingpass.ui

import graphics.ColorValue
import androidx.compose.runtime.State as ValueState
import shape.ShapeTokens as CornerShapes
import androidx.compose.ui.Modifier

class StateBindingLambda(val kind: Int, val state: ValueState<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The state's value must be a ColorValue. Its packed form is passed with a corner
            // shape of radius 16.
            4 -> {
                val modifier = p1 as Modifier
                androidx.compose.foundation.a_2.h(modifier, 2, (state.value as ColorValue).packed, CornerShapes.rounded(16))
            }

            else -> throw ClassCastException("No branch for kind $kind")
        }
    }
}
