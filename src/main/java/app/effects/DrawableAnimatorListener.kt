/*
 * Animator listener that applies styling only when the animation starts, in one of two setups
 * picked by which public constructor built it. One setup fills a gradient drawable with a swipe-up
 * color and strokes it with the panel's border width and color. The other replaces the click
 * listeners on a layer holder's side views and rebuilds its middle view background from an option
 * count.
 */
package app.effects

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import kotlin.jvm.internal.Ref
import peltedor.serializers.ColorPalette
import kotlin.math.ceil

/**
 * mode picks the branch in onAnimationStart; color holds a color for mode 0 but a count for mode
 * 1, and target and state are cast back to the types the matching constructor passed in.
 */
class DrawableAnimatorListener private constructor(
    private val mode: Int,
    private val color: Int,
    private val target: Any?,
    private val state: Any?
) : android.animation.Animator.AnimatorListener {

    constructor(
        drawable: GradientDrawable?,
        swipeUpColor: Int,
        slidePanel: SlidePanel
    ) : this(
        mode = 0,
        color = swipeUpColor,
        target = drawable,
        state = slidePanel
    )

    constructor(
        buttonHost: LayerViewHolder,
        optionState: Ref.ObjectRef<LayerKind>,
        optionCount: Int
    ) : this(
        mode = 1,
        color = optionCount,
        target = buttonHost,
        state = optionState
    )

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                val drawable = target as GradientDrawable?
                drawable?.setColor(color)
                drawable?.let { target ->
                    val slidePanel = state as SlidePanel
                    // ceil rounds the stroke width up to whole pixels, so 1.2 becomes 2 and
                    // exactly 2.0 stays 2.
                    val width = ceil(SlidePanel.strokeWidth(slidePanel)).toInt()
                    // Falls back to a theme-dependent border color when the layer sets none
                    target.setStroke(
                        width,
                        (slidePanel.peltedorLayer.borderColor
                            ?: (if (slidePanel.peltedorLayer.getTheme() == "Dark") {
                                ColorPalette.COLOR_424242
                            } else {
                                ColorPalette.COLOR_E0E0E0
                            }).color).color
                    )
                }
            }
            else -> {
                val buttonHost = target as LayerViewHolder
                val layerKind = state as Ref.ObjectRef<LayerKind>
                buttonHost.leftView.setOnClickListener(EmptyClickListener)
                val rightView = buttonHost.rightView
                rightView.setOnClickListener(NoOpClickListener)
                // Ordinals other than 0, 1 and 2 still swap the click listeners but leave padding
                // and the middle background untouched.
                when (layerKind.element.ordinal) {
                    0, 1 -> {
                        // color is the option count here, so 4 options give a fraction of 0.4, and
                        // counts above 10 give fractions above 1.
                        val fraction = color / 10f
                        buttonHost.middleView.background = buttonHost.createBackground(
                            1,
                            fraction,
                            buttonHost.peltedorLayer.getPollMiddleColor().color
                        )
                    }
                    2 -> {
                        // The holder's padding goes only on the outer edges: left of the left view
                        // and right of the right view.
                        val spacing = buttonHost.padding
                        buttonHost.leftView.setPadding(spacing, 0, 0, 0)
                        rightView.setPadding(0, 0, spacing, 0)
                        val fraction = color / 10f
                        buttonHost.middleView.background = buttonHost.createBackground(
                            2,
                            fraction,
                            buttonHost.peltedorLayer.getPollMiddleColor().color
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancel, end and repeat do nothing, so styling set at start stays after the animation
     * finishes.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
