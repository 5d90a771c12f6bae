/*
 * A callback whose behaviour is fixed by the constructor that built it. The first form receives an
 * interval entry, and for each index that both the interval covers and start..end contains, it
 * stores a key in the keys map and in the target array. The second form receives an x0 and calls
 * x0.d with the optional keys value at start and the optional target value at end.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.x0
import androidx.compose.ui.layout.y0_2
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

class r0_2 : Lambda<Unit>, (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Records the key of every index of this interval inside [start, end].
                val itemInfo = p1 as f_2<*>
                val contentType = (itemInfo.c as o_2).key
                val index = itemInfo.a
                // The loop runs over the overlap of the interval and start..end. For example, an
                // interval at 10 with 5 items covers 10 to 14; with start 12 and end 20 it visits
                // 12, 13 and 14.
                var max = max(start, index)
                val maxVisible = min(end, itemInfo.b + index - 1)
                if (max <= maxVisible) {
                    while (true) {
                        // The interval's key function receives the offset within the interval;
                        // without it the key is DefaultLazyKey of the absolute index.
                        val key = contentType?.invoke(max - index) ?: DefaultLazyKey(max)
                        val keyIndexMap = keys as t.s_2<Any>
                        var slot = keyIndexMap.c(key)
                        // A negative lookup result becomes a slot by bitwise inversion, so -3
                        // becomes 2.
                        if (slot < 0) {
                            slot = slot.inv()
                        }
                        keyIndexMap.b[slot] = key
                        keyIndexMap.c[slot] = max
                        val nearestRange = target as s0_2
                        // The target array is indexed relative to its c offset, so with c 12,
                        // index 12 goes to element 0.
                        nearestRange.b[max - nearestRange.c] = key
                        if (max == maxVisible) {
                            return
                        }
                        max++
                    }
                }
            }
            else -> {
                val spans = p1 as x0
                val top = keys as y0_2?
                if (top != null) {
                    x0.d(spans, top, 0, start)
                }
                val bottom = target as y0_2?
                if (bottom != null) {
                    x0.d(spans, bottom, 0, end)
                }
            }
        }
    }

    /**
     * Builds kind 0, the interval key recorder.
     */
    constructor(start: Int, end: Int, keys: t.s_2<Any>, target: s0_2) : super(1) {
        this.kind = 0
        this.start = start
        this.end = end
        this.keys = keys
        this.target = target
    }

    /**
     * Builds kind 1, the x0 callback.
     */
    constructor(keysA: y0_2?, start: Int, targetA: y0_2?, end: Int) : super(1) {
        this.kind = 1
        this.keys = keysA
        this.start = start
        this.target = targetA
        this.end = end
    }

    val end: Int
    val keys: Any?
    val start: Int
    val target: Any?
    val kind: Int
}
