/*
 * Turns an enter/exit state into the target value of an animation. Kind 0 yields the content size,
 * kind 1 an offset caused by a change of alignment, and any other kind a slide offset. Every
 * branch starts from the packed full size stored in offset and feeds it to the lambdas configured
 * in owner's enter and exit data. In the Visible state the size stays as given and both offsets
 * are zero.
 */
package app.boardingpass.ui

/**
 * Maps an enter/exit state of [owner] to a size (kind 0) or an offset (other kinds).
 */
class SlideOffsetLambda(
    val owner: SliderListener,
    val offset: Long,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any>(1), uv.Function1<EnterExitState, Any> {

    override fun invoke(state: EnterExitState): Any {
        return when (kind) {
            0 -> {
                // The PreEnter and PostExit sizes come from the enter or exit changeSize lambda
                // applied to the full size. When the transition or its lambda is missing, the full
                // size is kept, so no resize happens.
                val current = offset
                val value = when (state) {
                    EnterExitState.PreEnter -> {
                        owner.enter.data.changeSize?.let { transition ->
                            transition.size?.let { (it.invoke(q2.IntSize(current)) as q2.IntSize).packedValue }
                        } ?: current
                    }
                    EnterExitState.Visible -> current
                    EnterExitState.PostExit -> {
                        owner.exit.data.changeSize?.let { transition ->
                            transition.size?.let { (it.invoke(q2.IntSize(current)) as q2.IntSize).packedValue }
                        } ?: current
                    }
                }
                q2.IntSize(value)
            }
            // Kind 1 and all other kinds share this wrapping, and computeOffset tells them apart
            // by checking kind again.
            1 -> {
                val size = computeOffset(state)
                q2.IntOffset(size)
            }
            else -> {
                val size = computeOffset(state)
                q2.IntOffset(size)
            }
        }
    }

    private fun computeOffset(state: EnterExitState): Long {
        return when (kind) {
            1 -> {
                when {
                    // An offset is produced only when both alignments are set and differ.
                    // Otherwise the content stays put in every state.
                    owner.currentAlignment == null -> q2.IntOffset.zero
                    owner.alignment() == null -> q2.IntOffset.zero
                    owner.currentAlignment == owner.alignment() -> q2.IntOffset.zero
                    else -> {
                        // Only PostExit moves content, and only when an exit size change exists.
                        // Entering never shifts by alignment.
                        when (state) {
                            EnterExitState.PreEnter -> q2.IntOffset.zero
                            EnterExitState.Visible -> q2.IntOffset.zero
                            EnterExitState.PostExit -> {
                                // Both alignments place the shrunk target size inside the full
                                // size, always laid out left to right, and the result is their
                                // difference. Example: an x of 40 from alignment() minus an x of
                                // 10 from currentAlignment gives an x offset of 30.
                                owner.exit.data.changeSize?.let { transition ->
                                    val targetSize = (transition.size.invoke(q2.IntSize(offset)) as q2.IntSize).packedValue
                                    val initialOffset = (owner.alignment()!! as androidx.compose.ui.BiasAlignment).align(
                                        offset, targetSize, q2.ViewState.Ltr
                                    )
                                    val targetOffset = (owner.currentAlignment!! as androidx.compose.ui.BiasAlignment).align(
                                        offset, targetSize, q2.ViewState.Ltr
                                    )
                                    ly.CoroutineLauncher.intOffset(
                                        (initialOffset shr 32).toInt() - (targetOffset shr 32).toInt(),
                                        q2.IntOffset.y(initialOffset) - q2.IntOffset.y(targetOffset)
                                    )
                                } ?: q2.IntOffset.zero
                            }
                        }
                    }
                }
            }
            else -> {
                // Both slide offsets are computed up front from the full size, whatever the state.
                // A missing slide or lambda counts as a zero offset.
                val preEnterSize = owner.enter.data.slide?.slideOffset?.let { lambda ->
                    (lambda.invoke(q2.IntSize(offset)) as q2.IntOffset).packedValue
                } ?: q2.IntOffset.zero
                val postExitSize = owner.exit.data.slide?.slideOffset?.let { lambda ->
                    (lambda.invoke(q2.IntSize(offset)) as q2.IntOffset).packedValue
                } ?: q2.IntOffset.zero
                when (state) {
                    EnterExitState.PreEnter -> preEnterSize
                    EnterExitState.Visible -> q2.IntOffset.zero
                    EnterExitState.PostExit -> postExitSize
                }
            }
        }
    }
}
