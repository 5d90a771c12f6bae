// A pager position kept as Compose state: the screen writes the shown page into index, the activity reads it.
package app.util

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

abstract class OffsetDelegate(@JvmField val offsetFraction: Float, initialIndex: Int) : LayerItemView {
    @JvmField
    val index: MutableIntState = mutableIntStateOf(initialIndex)

    /** How far, in pixels, the pages are drawn out of place. */
    open fun getOffset(): Int = offsetFraction.toInt()

    override fun getCurrentIndex(): Int = index.intValue
}
