/*
 * Supplies the animation spec for each segment of an enter/exit transition. Kind 0 reads the
 * size-change settings and any other kind reads the slide settings of owner. The enter settings
 * drive PreEnter to Visible, the exit settings drive Visible to PostExit, and any other segment
 * gets a fixed default.
 */
package app.boardingpass.ui

import animation2.AnimationSpec
import animation2.LayerHost

/**
 * Picks the animation spec for a transition segment: size-change specs for kind 0, slide specs otherwise.
 */
class TransitionSpecLambda(
    val owner: SliderListener,
    val kind: Int
) : kotlin.jvm.internal.Lambda<AnimationSpec>(1), uv.Function1<LayerHost, AnimationSpec> {

    override fun invoke(segment: LayerHost): AnimationSpec {
        return selectTransition(segment)
    }

    fun selectTransition(segment: LayerHost): AnimationSpec {
        return when (kind) {
            0 -> {
                when {
                    segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        // A size change with no spec, or no size change at all, falls back to
                        // a_2.c. That is the same spec given to segments that are neither entering
                        // nor exiting.
                        owner.enter.data.changeSize?.let { transition ->
                            transition.animationSpec ?: androidx.compose.animation.a_2.c
                        } ?: androidx.compose.animation.a_2.c
                    }
                    segment.isTransition(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        owner.exit.data.changeSize?.let { transition ->
                            transition.animationSpec ?: androidx.compose.animation.a_2.c
                        } ?: androidx.compose.animation.a_2.c
                    }
                    else -> androidx.compose.animation.a_2.c
                }
            }
            else -> {
                when {
                    segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        // Slide segments fall back to a_2.b instead, both when the spec is missing
                        // and for unrelated segments, so the size and slide defaults are chosen
                        // separately.
                        owner.enter.data.slide?.let { it.animationSpec }
                            ?: run {
                                androidx.compose.animation.a_2.b
                            }
                    }
                    segment.isTransition(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        owner.exit.data.slide?.let { it.animationSpec }
                            ?: androidx.compose.animation.a_2.b
                    }
                    else -> androidx.compose.animation.a_2.b
                }
            }
        }
    }
}
