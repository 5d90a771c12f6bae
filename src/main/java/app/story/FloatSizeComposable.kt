/*
 * Holds a width, height and two flag values and forwards them to SkeletonItem when invoked.
 */
package app.story

import androidx.compose.runtime.Composer

/**
 * Invokes [SkeletonItem] with the stored width, height and flags.
 */
class FloatSizeComposable(
    private val width: Float,
    private val height: Float,
    private val flags: Int,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        val changed1 = ClampUtils.updateChangedFlags(flags or 1)
        // The qualified name reads the stored changed field, not the invoke parameter that shadows
        // it.
        SkeletonItem(width, height, composer, changed1, this@FloatSizeComposable.changed)
    }
}
