/*
 * Turns a size into IntOffset(0, height), so a 60×25 size yields (0, 25). Callers reuse the single
 * INSTANCE instead of allocating.
 */
package app.solritra.ui

import geometry.IntOffsets

import kotlin.jvm.internal.Lambda

import units.IntOffset
import units.IntSize

class TopStartOffsetLambda : Lambda<IntOffset>(1), (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        val offset = IntOffsets.pack(0, IntSize.height(size.packedValue))
        return IntOffset(offset)
    }

    companion object {
        @JvmField val INSTANCE = TopStartOffsetLambda()
    }
}
