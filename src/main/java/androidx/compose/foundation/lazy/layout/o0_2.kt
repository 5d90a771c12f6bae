/*
 * Kind 0 returns filter.b of the value, or true when filter is null or b returns null; other kinds
 * build a p0_2 from filter and the value cast to a Map.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda

class o0_2(val filter: y0.k_2?, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> filter?.b(p1) ?: true
        else -> p0_2(filter, p1 as Map<*, *>)
    }
}
