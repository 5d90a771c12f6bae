/*
 * Function that returns whatever g() gives for the b_2 argument.
 */
package app.api

import ix.b_2

object OuterClassIdGetter : (b_2) -> Any? {
    override fun invoke(x: b_2): Any? {
        return x.g()
    }
}
