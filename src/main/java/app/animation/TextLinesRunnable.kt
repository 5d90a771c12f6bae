// Posted runnables of the story text layers. Kind 2 shows a text layer's pieces one after another, delayTime apart:
// a letter, word or line fades in, a counter digit rolls to its real value.
package app.animation

import android.view.View
import android.view.animation.DecelerateInterpolator
import app.effects.TextLayerView
import app.peltedor.layer.AnimationDirection
import app.rolling.RollingTextView

class TextLinesRunnable(private val kind: Int, private val delayTime: Long, private val targetView: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val layer = targetView as TextLayerView
                val ascending = layer.peltedorLayerItem.animationScheme?.direction == AnimationDirection.Ascending
                layer.animatableTextViews?.forEachIndexed { index, piece ->
                    val startDelay = index * delayTime
                    val rolling = piece as? RollingTextView
                    if (rolling != null && rolling.isNumeric) {
                        // The column holds the real digit last when ascending and first otherwise, so it rolls
                        // from one end of the column to the other.
                        val text = rolling.textView
                        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        val travel = (text.measuredHeight - rolling.height).coerceAtLeast(0).toFloat()
                        text.translationY = if (ascending) 0f else -travel
                        text.animate().translationY(if (ascending) -travel else 0f).setStartDelay(startDelay)
                            .setDuration(ROLL_DURATION).setInterpolator(DecelerateInterpolator())
                    } else {
                        piece.animate().alpha(1f).setStartDelay(startDelay).setDuration(FADE_DURATION)
                    }
                }
            }
        }
    }

    companion object {
        const val FADE_DURATION = 300L
        const val ROLL_DURATION = 1000L
    }
}
