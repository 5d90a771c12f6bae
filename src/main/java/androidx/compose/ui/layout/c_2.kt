/*
 * Two-argument function object that returns the larger of two integers.
 */
package androidx.compose.ui.layout

import kotlin.math.max

object c_2 : (Int, Int) -> Int {
    override fun invoke(t: Int, u: Int): Int {
        return max(t, u)
    }
}
