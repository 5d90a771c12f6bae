/*
 * Two-argument function object that returns the smaller of two integers.
 */
package androidx.compose.ui.layout

import kotlin.math.min

object b_2 : (Int, Int) -> Int {
    override fun invoke(t: Int, u: Int): Int {
        return min(t, u)
    }
}
