/*
 * Returns IntOffset(0, 0) for every size. The size is read but does not affect the result, and one
 * shared INSTANCE serves all callers.
 */
package app.solritra.ui

import geometry.IntOffsets

import kotlin.jvm.internal.Lambda

import units.IntOffset
import units.IntSize

class ZeroOffsetAltLambda : Lambda<IntOffset>(1), (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        val packedSize = size.packedValue
        val offset = IntOffsets.pack(0, 0)
        return IntOffset(offset)
    }

    companion object {
        @JvmField val INSTANCE = ZeroOffsetAltLambda()
    }
}
