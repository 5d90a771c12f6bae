/*
 * Predicate that returns true for every l_2 value that is not a k_2.
 */
package app.api

import app.api.k_2
import app.api.l_2

object NonInterfaceFilter : (l_2) -> Boolean {
    override fun invoke(d: l_2): Boolean {
        return d !is k_2
    }
}
