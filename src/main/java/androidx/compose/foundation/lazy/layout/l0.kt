package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

class l0(val action: () -> Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Used by kinds 2 and 3, which each wrap the offset read from action's result in a new Offset.
     */
    fun readOffset(): Long = (action() as Offset).packedValue

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Index of the item whose key equals p1, or -1.
            val itemProvider = action() as LazyLayoutItemProvider
            val itemCount = itemProvider.itemCount
            var index = 0
            // The scan is linear, so with duplicate keys the first match wins. An empty provider
            // returns -1.
            while (index < itemCount && itemProvider.getKey(index) != p1) {
                index++
            }
            if (index < itemCount) index else -1
        }
        // The result of action is dropped and Unit is returned.
        1 -> { action(); Unit }
        2 -> Offset(readOffset())
        3 -> Offset(readOffset())
        4 -> androidx.compose.foundation.a_2.m(p1 as androidx.compose.ui.Modifier, false, null, { action() }, 7)
        // action runs only for true. A non-Boolean p1 throws ClassCastException.
        5 -> { if ((p1 as Boolean)) action(); Unit }
        6 -> { action(); Unit }
        7 -> { action(); Unit }
        8 -> { action(); Unit }
        else -> action()
    }
}
