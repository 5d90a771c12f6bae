package geometry

import androidx.compose.ui.geometry.Offset

/** Packed offsets (missing from the tree): the origin and the infinite offset. */
object Offsets {
    @JvmField
    val ZERO: Long = Offset.Zero.packedValue

    @JvmField
    val INFINITE: Long = Offset.Infinite.packedValue
}
