/*
 * Predicate whose check depends on stage: 0 casts the input to c_2 and compares its e() with
 * target when d() is false, and any other stage casts it to h_2 and asks l(target).
 */
package app.api

import ix.c_2
import lw.h_2

class ComparisonPredicate(val target: c_2, val stage: Int) : (Any) -> Boolean {
    override fun invoke(n: Any): Boolean {
        when (this.stage) {
            0 -> {
                n as c_2
                return !n.d() && n.e() == this.target
            }
            else -> {
                n as h_2
                return n.l(this.target)
            }
        }
    }
}
