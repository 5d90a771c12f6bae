package specs // The animation specs of the text field transition (label progress, placeholder opacity, label and content colours): Compose tweens of 150 ms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import animation.AnimationSpec

object TransitionSpecs {
    private class Tween(spec: FiniteAnimationSpec<Any?>) : AnimationSpec, FiniteAnimationSpec<Any?> by spec

    private val tween150: (Transition.Segment<*>, Composer, Int) -> AnimationSpec = { _, _, _ -> Tween(tween(150)) }

    @JvmField
    val progressSpec = tween150

    @JvmField
    val opacitySpec = tween150

    @JvmField
    val colorSpec = tween150

    @JvmField
    val contentColorSpec = tween150
}
