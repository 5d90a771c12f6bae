/*
 * Emits a press to an interaction source, first cancelling any press still held in the state, so
 * at most one press stays open.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun AnimatedValueCoroutine(
    animationValues: MutableState<PressInteraction.Press?>,
    newState: Offset,
    animatedValue: MutableInteractionSource?
) {
    // The held press is cleared even when the source is null.
    animationValues.value?.let {
        animatedValue?.emit(PressInteraction.Cancel(it))
        animationValues.value = null
    }
    val press = PressInteraction.Press(newState)
    animatedValue?.emit(press)
    animationValues.value = press
}
