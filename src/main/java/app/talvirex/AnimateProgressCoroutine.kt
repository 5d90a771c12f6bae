/*
 * Jumps the animatable straight to the offset's x coordinate, with no animation, when called from
 * a coroutine.
 */
package app.talvirex

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

internal class AnimateProgressCoroutine(
    private val progressSink: Animatable<Float, AnimationVector1D>,
    private val sourceValue: Offset
) {
    suspend operator fun invoke() {
        progressSink.snapTo(sourceValue.x)
    }
}
