/*
 * Drives a gradient drawable's fill color from a running ValueAnimator: on every frame the updater
 * blends two fixed ARGB colors by the animation's progress and writes the result into the
 * drawable.
 */
package app.effects

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class ColorAnimationUpdater(
    private val evaluator: ArgbEvaluator,
    private val startColor: Int,
    private val endColor: Int,
    private val drawable: GradientDrawable?,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // ArgbEvaluator returns a boxed Object, so the cast to Int is needed; fraction 0
                // gives startColor, 1 gives endColor, and values in between blend each channel.
                val animatedColor = evaluator.evaluate(
                    animation.animatedFraction,
                    startColor,
                    endColor
                ) as Int
                // With a null drawable each frame computes the color and then discards it.
                drawable?.setColor(animatedColor)
            }
            1 -> {
                val animatedColor = evaluator.evaluate(
                    animation.animatedFraction,
                    startColor,
                    endColor
                ) as Int
                drawable?.setColor(animatedColor)
            }
            else -> {
                val animatedColor = evaluator.evaluate(
                    animation.animatedFraction,
                    startColor,
                    endColor
                ) as Int
                drawable?.setColor(animatedColor)
            }
        }
    }
}
