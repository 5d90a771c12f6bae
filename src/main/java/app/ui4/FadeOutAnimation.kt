/*
 * Suspends while animating a float Animatable to 0, running 500 ms after a 100 ms delay.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runFadeOutAnimation(animatable: Animatable<Float, *>) {
    animatable.animateTo(
        0.0f,
        tween(
            500,
            100
        )
    )
}
