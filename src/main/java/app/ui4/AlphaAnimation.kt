/*
 * Animates a float Animatable toward 0 when isVisible is true and toward 1 otherwise, running 300
 * ms after a 100 ms delay.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class AlphaAnimation(
    val animatable: Animatable<Float, *>,
    val isVisible: Boolean,
) {
    suspend fun run() {
        animatable.animateTo(
            if (isVisible) 0.0f else 1.0f,
            tween(300, 100)
        )
    }
}
