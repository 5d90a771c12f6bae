/*
 * Positions one Placeable in a placement scope, with kind choosing among three schemes; because
 * invoke forwards to place, an instance can be passed wherever a PlacementScope lambda is
 * expected.
 */
package app.compose.lambdas2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Placement block shared by several layouts; [kind] selects which placement is performed.
 */
class PlacementBlock(
    val placeable: Placeable,
    val size: Int,
    val kind: Int
) : (PlacementScope) -> Unit {
    /**
     * This form always selects kind 2, the vertical-centering branch.
     */
    constructor(size: Int, placeable: Placeable) : this(placeable, size, 2)

    fun place(scope: PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> {
                    // With size 10 and a placeable 2px wider than measured, x becomes -5 - 1 = -6.
                    val offset = -size / 2
                    placeable.placeWithLayer(
                        offset - (placeable.width - placeable.measuredWidth) / 2,
                        offset - (placeable.height - placeable.measuredHeight) / 2
                    )
                }
                1 -> {
                    val offset = size / 2
                    placeable.place(offset, offset, 0f)
                }
                // Vertically centered within size
                else -> placeable.place(0, (size - placeable.height) / 2)
            }
        }
    }

    override fun invoke(scope: PlacementScope) = place(scope)
}
