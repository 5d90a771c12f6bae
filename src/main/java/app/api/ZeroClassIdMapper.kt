/*
 * Maps every b_2 argument to the constant 0, whatever its contents.
 */
package app.api

import ix.b_2

object ZeroClassIdMapper : (b_2) -> Int {
    override fun invoke(x: b_2): Int {
        return 0
    }
}
