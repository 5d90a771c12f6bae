/*
 * Predicate that returns true only when the given l_2 value is also a b_2.
 */
package app.api

import app.api.b_2
import app.api.l_2

object ClassDescriptorFilter : (l_2) -> Boolean {
    override fun invoke(d: l_2): Boolean {
        return d is b_2
    }
}
